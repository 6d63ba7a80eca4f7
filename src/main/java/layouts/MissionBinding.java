package layouts;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** View binding of the Share Photo screen: the like and share cards and their ticks. */
public final class MissionBinding {
    public final ConstraintLayout root;
    public final MaterialCardView likeCard;
    public final MaterialCardView shareCard;
    public final ImageView likeCheck;
    public final ImageView shareCheck;

    public MissionBinding(ConstraintLayout root, MaterialCardView likeCard, MaterialCardView shareCard, ImageView likeCheck, ImageView shareCheck) {
        this.root = root;
        this.likeCard = likeCard;
        this.shareCard = shareCard;
        this.likeCheck = likeCheck;
        this.shareCheck = shareCheck;
    }
}
