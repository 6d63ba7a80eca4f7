/*
 * Inflates the read-only checklist layout and keeps its views in public fields. The static inflate
 * method is the only place shown that fills them.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.wfa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the read-only checklist layout (the summary step and a saved checklist). */
public final class CardViewHolder {
    public View root;
    public ImageButton backButton;
    public MaterialButton actionButton;
    public RecyclerView recyclerView;
    public MaterialTextView typeText;
    public MaterialTextView nameText;
    public MaterialTextView icNumberText;
    public MaterialTextView dateText;
    public MaterialTextView vehicleNoText;
    public MaterialTextView remarksText;

    /**
     * Each view is found by id under root. An id absent from the layout leaves its field null,
     * because findViewById returns null when nothing matches.
     */
    public static CardViewHolder inflate(LayoutInflater inflater, ViewGroup container) {
        CardViewHolder binding = new CardViewHolder();
        // With attachToRoot false, container only supplies layout parameters. The caller must add
        // root to the hierarchy itself.
        binding.root = inflater.inflate(R.layout.fragment_checklist_summary, container, false);
        binding.backButton = binding.root.findViewById(R.id.back_button);
        binding.actionButton = binding.root.findViewById(R.id.action_button);
        binding.recyclerView = binding.root.findViewById(R.id.summary_items);
        binding.typeText = binding.root.findViewById(R.id.text_type);
        binding.nameText = binding.root.findViewById(R.id.text_name);
        binding.icNumberText = binding.root.findViewById(R.id.text_ic_number);
        binding.dateText = binding.root.findViewById(R.id.text_created);
        binding.vehicleNoText = binding.root.findViewById(R.id.text_vehicle_no);
        binding.remarksText = binding.root.findViewById(R.id.text_remarks);
        return binding;
    }
}
