package app.database;

import com.evdazo.wfa.frontend.data.ChecklistRepository;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A database change off the main thread; kind 6 deletes the checklists with the given ids.
 */
public final class DatabaseTask implements Callable<Boolean> {
    public final ChecklistRepository repository;
    public final int kind;
    public final ArrayList<Integer> ids;

    public DatabaseTask(ChecklistRepository repository, int kind, ArrayList<Integer> ids) {
        this.repository = repository;
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public Boolean call() {
        return repository.dao.delete(ids) > 0;
    }
}
