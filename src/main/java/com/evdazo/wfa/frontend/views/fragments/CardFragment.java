/*
 * Shows one WFACard's details. onCreate reads the required "card" argument into card, sets a move
 * shared-element enter transition and adds a back-press callback. onCreateView checks for the
 * required views and keeps the ones it uses in a CardBinding; several views are checked only so a
 * missing one throws. onViewCreated fills the binding from card, hiding or skipping the expiry,
 * venue, course-type, headshot and trainer views when their data is missing. onDestroyView drops
 * only the binding, so card survives a view recreation.
 */
package com.evdazo.wfa.frontend.views.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.backend.table.WFACard;

import java.io.Serializable;

import app.qrscan.LabelledText;
import app.tasks.ClickHandler;
import app.account.listeners.ActionDispatcher;
import app.account.listeners.CardFragmentArgs;
import app.session.UserSession;
import viewbinding.CardBinding;
import androidx.viewbinding.ViewBindings;

public class CardFragment extends Fragment {
    public CardBinding binding;
    /**
     * Set in onCreate, which runs before onCreateView, and read by onViewCreated.
     */
    public WFACard card;
    /**
     * Reset to false in onViewCreated; the methods here set it nowhere else.
     */
    public boolean isBound;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container.
        View root = inflater.inflate(2131558475, container, false);
        // id is advanced before each lookup, so the throw at the end names the first missing view.
        int id = 2131361927;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = 2131362001;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cardView != null) {
                id = 2131362007;
                // This view is found but not kept; only its presence is required. The same holds
                // for each later check with no local variable.
                if ((MaterialCardView) ViewBindings.findChildViewById(root, id) != null) {
                    id = 2131362214;
                    ImageView imageHeadshot = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (imageHeadshot != null) {
                        id = 2131362218;
                        if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                            id = 2131362224;
                            if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                                id = 2131362225;
                                ImageView imageTrainer = (ImageView) ViewBindings.findChildViewById(root, id);
                                if (imageTrainer != null) {
                                    id = 2131362226;
                                    ImageView imageCourseType = (ImageView) ViewBindings.findChildViewById(root, id);
                                    if (imageCourseType != null) {
                                        id = 2131362231;
                                        if ((LottieAnimationView) ViewBindings.findChildViewById(root, id) != null) {
                                            id = 2131362246;
                                            if ((LinearLayout) ViewBindings.findChildViewById(root, id) != null) {
                                                id = 2131362248;
                                                LinearLayout layoutTrainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                if (layoutTrainer != null) {
                                                    id = 2131362557;
                                                    MaterialTextView textCourse = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                    if (textCourse != null) {
                                                        id = 2131362562;
                                                        MaterialTextView textExpiry = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                        if (textExpiry != null) {
                                                            id = 2131362563;
                                                            MaterialTextView textExpiryLabel = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                            if (textExpiryLabel != null) {
                                                                id = 2131362566;
                                                                MaterialTextView textCoveredIc = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                if (textCoveredIc != null) {
                                                                    id = 2131362567;
                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                        id = 2131362571;
                                                                        MaterialTextView textIssuedDate = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                        if (textIssuedDate != null) {
                                                                            id = 2131362572;
                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                id = 2131362575;
                                                                                MaterialTextView textName = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                if (textName != null) {
                                                                                    id = 2131362576;
                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                        id = 2131362585;
                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                            id = 2131362586;
                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                id = 2131362587;
                                                                                                MaterialTextView textTrainerName = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (textTrainerName != null) {
                                                                                                    id = 2131362588;
                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                        id = 2131362592;
                                                                                                        MaterialTextView textSerialNo = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (textSerialNo != null) {
                                                                                                            id = 2131362593;
                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                id = 2131362594;
                                                                                                                MaterialTextView textStudentNo = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (textStudentNo != null) {
                                                                                                                    id = 2131362595;
                                                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                        id = 2131362600;
                                                                                                                        MaterialTextView textVenue = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (textVenue != null) {
                                                                                                                            id = 2131362601;
                                                                                                                            MaterialTextView textVenueLabel = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (textVenueLabel != null) {
                                                                                                                                // The root is cast to ScrollView, so the layout's
                                                                                                                                // root must be one or a ClassCastException follows.
                                                                                                                                binding = new CardBinding((ScrollView) root, button, cardView, imageHeadshot,
                                                                                                                                    imageTrainer, imageCourseType, layoutTrainer, textCourse, textExpiry,
                                                                                                                                    textExpiryLabel, textCoveredIc, textIssuedDate, textName, textTrainerName,
                                                                                                                                    textSerialNo, textStudentNo, textVenue, textVenueLabel);
                                                                                                                                return root;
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
        // Reached from any failed lookup above; id holds the ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources()
            .getResourceName(id)));
    }

    /**
     * Fills the views from card, which onCreate sets. It must run after onCreate, or card is null.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Cleared on every new view, so state from an earlier view does not carry over.
        isBound = false;
        // The move transition set in onCreate matches shared elements by this name, so the card
        // view takes the card's name.
        binding.cardView.setTransitionName(card.getName());
        // With a course code the text is course, a newline, then the code; for example, "First
        // Aid" and "FA1" give "First Aid\nFA1". Only null drops the code, so an empty code still
        // adds the newline.
        binding.textCourse.setText((
            card.getCourseCode() != null? card.getCourse() + "\n" + card.getCourseCode() :
                card.getCourse()));
        binding.textName.setText(card.getName());
        binding.textCoveredIc.setText(card.getCoveredIc());
        binding.textStudentNo.setText(card.getStudentNo());
        binding.textIssuedDate.setText(card.getSpacedIssuedDate());
        // A null expiry hides both the label and the value. Otherwise the value is a string
        // resource formatted with the expiry as its one argument, and both views are shown.
        if (card.getExpiry() == null) {
            binding.textExpiryLabel.setVisibility(View.GONE);
            binding.textExpiry
                .setVisibility(View.GONE);
        } else {
            binding.textExpiry.setText(getResources().getString(2132017336,
                card.getExpiry()));
            binding.textExpiryLabel.setVisibility(View.VISIBLE);
            binding.textExpiry.setVisibility(View.VISIBLE);
        }
        binding.textSerialNo
            .setText(card.getSerialNo());
        // The venue is hidden when null or empty, but a whitespace-only venue is shown.
        // toUpperCase with no argument uses the default locale.
        if (card.getCourseVenue() == null || card.getCourseVenue()
            .isEmpty()) {
            binding.textVenueLabel
                .setVisibility(View.GONE);
            binding.textVenue
                .setVisibility(View.GONE);
        } else {
            binding.textVenue.setText(card.getCourseVenue()
                .toUpperCase());
            binding.textVenueLabel
                .setVisibility(View.VISIBLE);
            binding.textVenue
                .setVisibility(View.VISIBLE);
        }
        // The course-type image is shown only when getCourseType() is exactly 1; any other value
        // hides it.
        binding.imageCourseType
            .setVisibility(
                card.getCourseType() == 1? View.VISIBLE : View.GONE);
        // The headshot loads only with a non-empty URI; otherwise the image view keeps what the
        // layout gave it. The model pairs the card's URI with the session headshot in a
        // LabelledText.
        if (card.getHeadshotUri() != null && !card.getHeadshotUri()
            .isEmpty()) {
            UserSession session = UserSession.INSTANCE;
            // Requests made with the application context follow the application's lifetime, not
            // this fragment's. The thumbnail request uses the same model plus a placeholder and
            // shows until the main request finishes.
            Glide.with(requireContext().getApplicationContext())
                .load(new LabelledText(card.getHeadshotUri(),
                    session.getHeadshot()))
                .thumbnail(
                    (RequestBuilder) Glide.with(requireContext().getApplicationContext())
                        .load(new LabelledText(card.getHeadshotUri(),
                            session.getHeadshot()))
                        .placeholder(2131231181))
                .into(binding.imageHeadshot);
        }
        // The text is set before any check, so the trainer text is set even when layoutTrainer is
        // hidden further down.
        binding.textTrainerName
            .setText(card.getTrainerName());
        // The image loads only when the trainer name is non-empty and the pre-signed URL is
        // non-null and non-empty.
        if (card.getTrainerName() != null && !card.getTrainerName().isEmpty()
                && card.getTrainerPreSignedUrl() != null) {
            String url = card.getTrainerPreSignedUrl();
            if (url != null && !url.isEmpty()) {
                // Unlike the headshot, this request uses the image view's context, so Glide ties
                // it to that context rather than to the application.
                Glide.with(binding.imageTrainer.getContext()).load(url).into(binding.imageTrainer);
            }
        }
        // The whole trainer block hides when the name is null or empty, whether or not an image
        // URL exists.
        binding.layoutTrainer.setVisibility(card.getTrainerName() == null || card.getTrainerName()
            .isEmpty() ? View.GONE : View.VISIBLE);
        binding.button.setOnClickListener(
            new ClickHandler(2, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        Bundle arguments = requireArguments();
        CardFragmentArgs args = new CardFragmentArgs();
        // The class loader is set so the bundle can unmarshal the WFACard type when the value is
        // read.
        arguments.setClassLoader(CardFragmentArgs.class.getClassLoader());
        // Presence is checked before the value is read, so a missing key and a null value give
        // different messages.
        if (!arguments.containsKey("card")) {
            throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
        }
        // This depends only on the WFACard class, not on the argument's value, so for a given
        // class it always has the same outcome.
        if (!Parcelable.class.isAssignableFrom(WFACard.class) && !Serializable.class.isAssignableFrom(WFACard.class)) {
            throw new UnsupportedOperationException(WFACard.class.getName()
                .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns the stored object, and the cast throws ClassCastException if it is
        // not a WFACard.
        WFACard argCard = (WFACard) arguments.get("card");
        if (argCard == null) {
            throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
        }
        // The card is put into CardFragmentArgs' map and read back through getCard().
        args.arguments.put("card", argCard);
        card = args.getCard();
        // The platform move transition animates the shared element named in onViewCreated into
        // place.
        Transition transition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move);
        setSharedElementEnterTransition(transition);
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least STARTED and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
            this, new ActionDispatcher(2, this));
    }

    @Override
    public final void onDestroyView() {
        // Only the binding is cleared; card stays, so a recreated view is filled from the same
        // card.
        binding = null;
        super.onDestroyView();
    }
}
