/*
 * Tests two ordered-map classes. InsertionOrderedMap's put on an existing key returns the old
 * value and leaves it in place. Removing entries ahead of a live iterator stops it from returning
 * them. A HeadFirstIterator registered with its EntryChain sees later additions and skips removed
 * entries, and chain equality depends only on the remaining entries.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.collections.EntryChain;
import app.collections.HeadFirstIterator;
import app.collections.InsertionOrderedMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CollectionsTest {

    /**
     * Drains the iterator, collecting keys in the order it yields them.
     */
    private static List<String> keys(Iterator<Map.Entry<String, Integer>> it) {
        List<String> keys = new ArrayList<>();
        while (it.hasNext()) {
            keys.add(it.next().getKey());
        }
        return keys;
    }

    @Test
    public void removingWhileIteratingSkipsTheRemovedEntries() {
        InsertionOrderedMap<String, Integer> map = new InsertionOrderedMap<>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        // Putting "a" again returns its value 1. The toString check below shows the entry still
        // holds 1, not 9.
        assertEquals(Integer.valueOf(1), map.put("a", 9));

        Iterator<Map.Entry<String, Integer>> it = map.iterator();
        assertEquals("a", it.next().getKey());
        map.remove("b");
        map.remove("c");
        // The iterator has already passed "a", and "b" and "c" are now gone, so nothing remains to
        // yield.
        assertFalse(it.hasNext());
        assertNull(map.findEntry("b"));
        assertEquals("[a=1]", map.toString());
    }

    @Test
    public void headFirstIteratorSeesLaterAdditionsAndRemovals() {
        EntryChain<String, Integer> chain = new EntryChain<>();
        HeadFirstIterator<String, Integer> it = new HeadFirstIterator<>(chain);
        // The iterator is registered in chain.iterators before the changes it has to follow.
        chain.iterators.put(it, Boolean.FALSE);
        chain.put("a", 1);
        assertEquals("a", it.next().getKey());
        chain.put("b", 2);
        chain.put("c", 3);
        chain.remove("a");
        // "a" was returned before its removal, so the iterator goes on with the entries added
        // later: "b" and then "c".
        assertEquals(List.of("b", "c"), keys(it));

        EntryChain<String, Integer> same = new EntryChain<>();
        same.put("b", 2);
        same.put("c", 3);
        // A chain built directly with "b" and "c" matches in both equals and hashCode, so removal
        // history does not affect either.
        assertEquals(same, chain);
        assertEquals(same.hashCode(), chain.hashCode());
    }
}
