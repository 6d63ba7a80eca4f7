package app.camera;

import app.cognito.session.CognitoSessionHandler;
import com.evdazo.wfa.frontend.data.ChecklistRepository;
import app.model.PasswordResult;
import app.service.CloudBackend;
import app.viewmodel.PasswordViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Observer of the sign-in's background steps. Kind 13: the Cognito session is stored, so the
 * signed-in user's record is fetched; kind 14: the record is handed to CameraTaskDispatcher's login
 * role, then the dialog is told the sign-in is done; kind 7: a checklist delete's outcome goes to the
 * repository (a failure counts as not deleted). Kind 2 is the Home layout's view binding: header is the
 * tab row, content the pager.
 */
public final class ResultCallback implements SingleObserver<Object>, Observer<Object> {
    public final int kind;
    public final Object target;
    public Object header;
    public Object content;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ResultCallback(ConstraintLayout root, TabLayout header, ViewPager2 content, int kind) {
        this(kind, root);
        this.header = header;
        this.content = content;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (kind == 14) {
            ((CameraTaskDispatcher) target).onSubscribe(disposable::dispose);
        }
    }

    @Override
    public void onSuccess(Object value) {
        if (kind == 13) {
            CognitoSessionHandler handler = (CognitoSessionHandler) target;
            Single.fromCallable(() -> CloudBackend.INSTANCE.getUser((String) handler.defaults))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultCallback(14, new CameraTaskDispatcher(29, handler)));
            return;
        }
        CameraTaskDispatcher login = (CameraTaskDispatcher) target;
        login.onValue(value);
        PasswordResult result = new PasswordResult();
        result.passwordChanged = true;
        ((PasswordViewModel) ((CognitoSessionHandler) login.owner).owner).passwordState.setValue(result);
    }

    @Override
    public void onNext(Object value) {
        ((ChecklistRepository) target).deleted.setValue(value);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (kind == 7) {
            ((ChecklistRepository) target).deleted.setValue(false);
        }
        if (kind == 14) {
            ((CameraTaskDispatcher) target).onError(e);
        }
    }
}
