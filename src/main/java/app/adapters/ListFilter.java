/*
 * A Filter with two behaviors, chosen by constructor and fixed in mode. For an AccountCardAdapter
 * it matches cards by course on the filtering thread and submits the matches to the adapter's
 * differ. For an R0_2 owner it obtains a Cursor from the owner and passes a changed, non-null one
 * back to it. Filter runs performFiltering off the main thread and then publishResults on it, so
 * owner is read from both threads.
 */
package app.adapters;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import com.evdazo.wfa.backend.table.WFACard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l.R0_2;

public final class ListFilter extends Filter {
    public Object owner;

    // 0: filters account cards by course, 1: queries search suggestions
    public final int mode;

    public ListFilter(R0_2 suggestions) {
        super();
        mode = 1;
        this.owner = suggestions;
    }

    public ListFilter(AccountCardAdapter adapter) {
        super();
        mode = 0;
        this.owner = adapter;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        switch (mode) {
            case 0:
                Object resultValues = results.values;
                // A null values field leaves the shown list unchanged; performFiltering in this
                // mode always sets a list, even an empty one.
                if (resultValues != null) {
                    List filteredCards = (List) resultValues;
                    AccountCardAdapter accountCardAdapter = (AccountCardAdapter) this.owner;
                    // Each result is a new list, so the differ diffs it against the rows on screen
                    // rather than ignoring it as the same list.
                    accountCardAdapter.items.submitList(filteredCards);
                }
                return;
            default:
                Object suggestionsObj = this.owner;
                s0.b_2 suggestions = (s0.b_2) suggestionsObj;
                Cursor oldCursor = ((s0.a_2) suggestions).l;
                resultValues = results.values;
                // Nothing is passed on when there is no cursor or when it is the one the owner
                // already holds in l.
                if (resultValues != null && resultValues != oldCursor) {
                    Cursor newCursor = (Cursor) resultValues;
                    R0_2 autoComplete = (R0_2) suggestions;
                    autoComplete.b(newCursor);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        switch (mode) {
            case 0:
                ArrayList filteredCards = new ArrayList();
                // Matching is a case-insensitive substring search on trimmed text: constraint "
                // First " becomes "first" and keeps a card whose course is "First Aid" ("first
                // aid"). Cards with a null course are skipped.
                String filterString = constraint.toString().toLowerCase().trim();
                // A constraint of only spaces trims to empty and keeps every card.
                if (filterString.isEmpty()) {
                    AccountCardAdapter accountCardAdapter = (AccountCardAdapter) this.owner;
                    List cards = accountCardAdapter.cards;
                    filteredCards.addAll(cards);
                } else {
                    AccountCardAdapter accountCardAdapter = (AccountCardAdapter) this.owner;
                    Iterator iterator = accountCardAdapter.cards.iterator();
                    while (iterator.hasNext()) {
                        WFACard card = (WFACard) iterator.next();
                        String courseCard = card.getCourse();
                        if (courseCard != null) {
                            String course = courseCard.trim().toLowerCase();
                            boolean contains = course.contains(filterString);
                            if (contains) {
                                filteredCards.add(card);
                            }
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCards;
                return filterResults;
            default:
                Cursor cursor = null;
                // A null constraint is queried as an empty string.
                String str = constraint == null ? "" : constraint.toString();
                R0_2 suggestions = (R0_2) (s0.b_2) this.owner;
                View view = suggestions.L;
                int visibility = view.getVisibility();
                // The owner is asked for a cursor only while its view L is visible and sits in a
                // visible window; otherwise the result is empty.
                if (visibility == 0) {
                    int windowVisibility = view.getWindowVisibility();
                    if (windowVisibility == 0) {
                        try {
                            cursor = suggestions.g(suggestions.M, str);
                            if (cursor != null) {
                                // getCount is called inside the try, so a RuntimeException from it
                                // is caught and logged like one from g.
                                cursor.getCount();
                            }
                        } catch (RuntimeException e) {
                            Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                            cursor = null;
                        }
                    }
                }
                FilterResults results = new FilterResults();
                // count mirrors the cursor's row count; with no cursor, values stays null and
                // publishResults passes nothing on.
                if (cursor != null) {
                    results.count = cursor.getCount();
                    results.values = cursor;
                } else {
                    results.count = 0;
                    results.values = null;
                }
                return results;
        }
    }

    @Override
    public CharSequence convertResultToString(Object cursor) {
        switch (mode) {
            case 0:
                // Card results fall back to Filter's own conversion.
                return super.convertResultToString(cursor);
            default:
                Cursor resultCursor = (Cursor) cursor;
                R0_2 suggestions = (R0_2) (s0.b_2) this.owner;
                // Suggestion rows are turned into text by the owner's c.
                return suggestions.c(resultCursor);
        }
    }
}
