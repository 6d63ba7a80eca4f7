package forms;

import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the checklist start layout: the type, and the name, NRIC and vehicle number inputs. */
public final class ChecklistStartBinding {
    public ImageButton backButton;
    public MaterialButton nextButton;
    public TextInputEditText icNumberInput;
    public TextInputEditText nameInput;
    public TextInputEditText vehicleNoInput;
    public ImageView typeIcon;
    public TextInputLayout icNumberLayout;
    public TextInputLayout nameLayout;
    public MaterialTextView typeText;
}
