package app.tasks;

import com.evdazo.wfa.frontend.data.ChecklistRepository;
import com.evdazo.wfa.frontend.data.models.Checklist;

import java.util.concurrent.Callable;

/**
 * A repository's work off the main thread; kind 5 saves a checklist and answers whether it was saved.
 */
public final class RepositoryTask implements Callable<Boolean> {
    public final ChecklistRepository repository;
    public final int kind;
    public final Object value;

    public RepositoryTask(ChecklistRepository repository, int kind, Object value) {
        this.repository = repository;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Boolean call() {
        try {
            return repository.dao.insert((Checklist) value) != -1;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
