/*
 * Binds a list of WFACard records to card rows in a RecyclerView. The constructor copies the given
 * cards into an AsyncListDiffer, and the differ's current list then drives both the row count and
 * the binding of each position. onCreateViewHolder() inflates the row layout, looks up every
 * required child view and wraps them in a CardBinding held by an ItemViewHolder, throwing an
 * exception that names the first view it cannot find. onBindViewHolder() then writes text,
 * visibility and images from the card at a position into those views, loading the headshot and
 * trainer signature asynchronously through Glide. Each bind sets every visibility both ways and
 * clears or replaces earlier image loads, so a recycled row does not keep images or visibility
 * from the card it showed before.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.CardBinding;
import app.qrscan.LabelledText;
import app.session.UserSession;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.backend.table.WFACard;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one card per WFACard held in `differ.getCurrentList()`. Row views are built once in
 * onCreateViewHolder(), and onBindViewHolder() fills them for each position.
 */
public final class CardAdapter extends RecyclerView.Adapter {
    /**
     * Used for string resources while binding and, through its application context, for the
     * headshot's Glide requests.
     */
    public final Context context;
    /**
     * Holds the cards on screen and compares them with the DiffCallback given in the constructor;
     * each submitList() diffs against the current list and sends the resulting change
     * notifications to this adapter.
     */
    public final AsyncListDiffer differ;

    /**
     * cards must not be null, because new ArrayList<>(cards) throws NullPointerException on a null
     * list.
     */
    public CardAdapter(Context context, List<WFACard> cards) {
        this.context = context;
        // Passing this adapter lets the differ notify it of inserts, removals, moves and changes
        // without manual notify calls.
        differ = new AsyncListDiffer(this, new DiffCallback(2));
        // The caller's list is copied, so later edits to it cannot alter what the differ holds.
        // Because the differ starts empty, this first submission is applied at once as one insert
        // of every card, with no background diff.
        differ.submitList(new ArrayList<>(cards));
    }

    @Override
    public final int getItemCount() {
        // The row count follows `differ.getCurrentList()`, not the list given to the constructor.
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder() creates only ItemViewHolder instances.
        ItemViewHolder cardHolder = (ItemViewHolder) holder;
        // `position` indexes `differ.getCurrentList()`, and every element there must be a WFACard or this cast
        // throws.
        WFACard item = (WFACard) differ.getCurrentList().get(position);
        CardBinding binding = cardHolder.binding;
        // Status 1 shows the status layout, and any other value hides it with GONE so it takes no
        // space; setting both cases on every bind resets a recycled row.
        binding.statusLayout.setVisibility(item.getCardStatus() == 1 ? View.VISIBLE : View.GONE);
        // The holder's name becomes the transition name so a shared-element transition can find
        // this card; two cards with the same name share one transition name.
        binding.cardRoot.setTransitionName(item.getName());
        binding.courseText.setText(item.getCourse());
        binding.nameText.setText(item.getName());
        binding.coveredIcText.setText(item.getCoveredIc());
        binding.studentNoText.setText(item.getStudentNo());
        // getSpacedIssuedDate() supplies the issued date already formatted; no date formatting
        // happens here.
        binding.issuedDateText.setText(item.getSpacedIssuedDate());
        // Rebuilt on every bind because the course of this card is spliced into the middle of
        // otherwise fixed terms text.
        String tocStr = "Use of this card is governed by terms and conditions of SAMPLE TRAINING INSTITUTE.\nSAMPLE TRAINING INSTITUTE is a Training Provider at the date of issuance of the pass.\nThis card is not transferrable.\n\nHolder of the card has been certified competent in the " + item.getCourse() + " on the issued date as indicated in front.\nThis card is the property of SAMPLE TRAINING INSTITUTE and must be returned on request.\nCard shall be retained if it has been tampered with, misused or replaced.\nThis card is issued by SAMPLE TRAINING INSTITUTE. If found, please return to\n\nSAMPLE TRAINING INSTITUTE PTE LTD\n1 SAMPLE ROAD\nSAMPLE CITY 000000";
        binding.termsText.setText(tocStr);

        // A null expiry shows the literal NIL; a present one is inserted into a format string
        // resource through getString(int, Object...).
        String expStr = item.getExpiry() == null ? "NIL" : context.getString(2132017336, item.getExpiry());
        binding.expiryText.setText(expStr);

        // Unlike the expiry, the serial number has no fallback branch and always goes through its
        // format string resource.
        String snoStr = context.getString(2132017535, item.getSerialNo());
        binding.serialNoText.setText(snoStr);

        // Course type 1 shows the icon; every other value hides it.
        binding.courseTypeIcon.setVisibility(item.getCourseType() == 1 ? View.VISIBLE : View.GONE);

        // Headshots load only for a URI that is neither null nor empty; otherwise the else branch
        // clears the view so the photo of a previously bound card does not stay visible.
        if (item.getHeadshotUri() != null && !item.getHeadshotUri().isEmpty()) {
            // These requests are scoped to the application context, so they follow the app's
            // lifetime rather than the screen's. The main request and its thumbnail both use a
            // LabelledText model built from the card's headshot URI and UserSession's headshot
            // value, and only the thumbnail carries the placeholder resource. into() also cancels
            // any earlier load into this view.
            Glide.with(context.getApplicationContext())
                    .load(new LabelledText(item.getHeadshotUri(), UserSession.INSTANCE.getHeadshot()))
                    .thumbnail((RequestBuilder) Glide.with(context.getApplicationContext())
                            .load(new LabelledText(item.getHeadshotUri(), UserSession.INSTANCE.getHeadshot()))
                            .placeholder(2131231181))
                    .into(binding.headshotImage);
        } else {
            // Clearing through the same application-context request manager cancels a pending load
            // and releases the image from an earlier bind.
            Glide.with(context.getApplicationContext()).clear(binding.headshotImage);
        }
        // The name is set even when empty or null; the trainerLayout visibility at the end of the
        // method decides whether it is seen.
        binding.trainerNameText.setText(item.getTrainerName());
        // The signature is loaded only when the trainer name and the pre-signed URL are both
        // non-empty.
        // A recycled row first drops the signature of the card it showed before.
        Glide.with(binding.trainerSignatureImage.getContext()).clear(binding.trainerSignatureImage);
        if(item.getTrainerName() != null && !item.getTrainerName().isEmpty()) {
            if (item.getTrainerPreSignedUrl() != null) {
                String url = item.getTrainerPreSignedUrl();
                if (url != null && !url.isEmpty()) {
                    ImageView imageView = binding.trainerSignatureImage;
                    // Unlike the headshot, this request is scoped to the image view's context
                    // rather than the application context.
                    Glide.with(imageView.getContext()).load(url).into(imageView);
                }
            }
        }
        // Repeats the name test of the signature branch. A non-empty name shows the trainer layout
        // even without a URL, which leaves the signature image blank after the clear above, while
        // an empty name hides the whole layout.
        boolean hasTrainer = (item.getTrainerName() != null && !item.getTrainerName().isEmpty());
        binding.trainerLayout.setVisibility(hasTrainer ? View.VISIBLE : View.GONE);
    }

    /**
     * Called only when RecyclerView has no recycled holder to reuse; viewType is ignored because
     * this adapter has a single row type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the root's layout params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558570, parent, false);

        // id is updated before each lookup, so if any lookup returns null, the exception at the
        // end names exactly that view. Every child is checked in a fixed order, and several are
        // only tested for presence and never stored.
        int id = 2131361896;
        if ((Barrier) ViewBindings.findChildViewById(view, id) != null) {
            id = 2131361951;
            ConstraintLayout statusLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (statusLayout != null) {
                id = 2131362002;
                MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (cardView != null) {
                    id = 2131362003;
                    MaterialCardView editCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (editCard != null) {
                        id = 2131362007;
                        if ((MaterialCardView) ViewBindings.findChildViewById(view, id) != null) {
                            // The inflated root must be a FrameLayout or this cast throws
                            // ClassCastException; it is passed to CardBinding in two argument
                            // positions.
                            FrameLayout rootView = (FrameLayout) view;
                            id = 2131362214;
                            ImageView headshot = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (headshot != null) {
                                id = 2131362218;
                                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = 2131362224;
                                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131362225;
                                        ImageView trainerSignature = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (trainerSignature != null) {
                                            id = 2131362226;
                                            ImageView courseTypeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (courseTypeIcon != null) {
                                                id = 2131362231;
                                                if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = 2131362247;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = 2131362248;
                                                        LinearLayout trainerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (trainerLayout != null) {
                                                            id = 2131362551;
                                                            MaterialTextView termsText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                            if (termsText != null) {
                                                                id = 2131362552;
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = 2131362557;
                                                                    MaterialTextView courseText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (courseText != null) {
                                                                        id = 2131362562;
                                                                        MaterialTextView expiryText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (expiryText != null) {
                                                                            id = 2131362563;
                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                id = 2131362566;
                                                                                MaterialTextView coveredIcText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (coveredIcText != null) {
                                                                                    id = 2131362567;
                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                        id = 2131362571;
                                                                                        MaterialTextView issuedDateText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (issuedDateText != null) {
                                                                                            id = 2131362572;
                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                id = 2131362575;
                                                                                                MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (nameText != null) {
                                                                                                id = 2131362585;
                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                id = 2131362586;
                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                id = 2131362587;
                                                                                                MaterialTextView trainerNameText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (trainerNameText != null) {
                                                                                                id = 2131362588;
                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                id = 2131362592;
                                                                                                MaterialTextView serialNoText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (serialNoText != null) {
                                                                                                id = 2131362594;
                                                                                                MaterialTextView studentNoText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (studentNoText != null) {
                                                                                                id = 2131362595;
                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, id) != null) {
                                                                                                    // The 18 arguments are positional, and many
                                                                                                    // neighbours share a type such as MaterialTextView,
                                                                                                    // so reordering them would still compile but bind
                                                                                                    // the wrong views. Views that were only null-checked
                                                                                                    // are not passed on.
                                                                                                    CardBinding binding = new CardBinding(rootView, statusLayout, cardView, editCard, rootView, headshot, trainerSignature, courseTypeIcon, trainerLayout, termsText, courseText, expiryText, coveredIcText, issuedDateText, nameText, trainerNameText, serialNoText, studentNoText);
                                                                                                    ItemViewHolder holder = new ItemViewHolder(binding);
                                                                                                    // The click listener is attached once per created
                                                                                                    // holder, not in onBindViewHolder(), so rebinding never stacks
                                                                                                    // listeners.
                                                                                                    holder.binding.cardRoot.setOnClickListener(new ItemClickListener(this, holder, 2));
                                                                                                    return holder;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName() turns the stored ID into its
        // resource name for the message, and no holder with a missing view is returned.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
