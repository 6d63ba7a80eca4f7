/*
 * Holds the QR scanner screen's views in final fields, set once by the constructor. These are the
 * torch button, the mission card with its icon, the camera preview and the two texts.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the QR scanner screen. */
public final class QrFragmentBinding {
    public final ConstraintLayout root;
    public final ImageButton torchButton;
    public final ConstraintLayout container;
    public final MaterialCardView missionCard;
    public final ImageView missionIcon;
    /**
     * A CameraX PreviewView, the widget that shows the camera's live frames.
     */
    public final PreviewView previewView;
    public final MaterialTextView descriptionText;
    public final MaterialTextView hintText;

    /**
     * Arguments are stored in order with no checks. The three text views share a type, so swapping
     * two of them still compiles but puts text in the wrong view.
     */
    public QrFragmentBinding(ConstraintLayout root, ImageButton torchButton, ConstraintLayout container, MaterialCardView missionCard, ImageView missionIcon, PreviewView previewView, MaterialTextView descriptionText, MaterialTextView hintText) {
        this.root = root;
        this.torchButton = torchButton;
        this.container = container;
        this.missionCard = missionCard;
        this.missionIcon = missionIcon;
        this.previewView = previewView;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
    }
}
