package app.consumers;

import com.evdazo.wfa.frontend.data.ChecklistRepository;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a repository task's result, on the main thread, to the LiveData the screens observe; kind 7 is a
 * checklist's save.
 */
public final class RepositoryConsumer implements Consumer<Boolean> {
    public final int kind;
    public final ChecklistRepository repository;

    public RepositoryConsumer(int kind, ChecklistRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public void accept(Boolean result) {
        repository.completed.setValue(result);
    }
}
