/*
 * Backs three dashboard lists with one RecyclerView adapter, chosen by constructor. A
 * RefreshableListFragment host gets announcements (mode 0), a MissionGridFragment gets courses
 * (mode 1), and a NewsFragment gets news (mode 2). Each constructor fixes mode, stores the host
 * and seeds an AsyncListDiffer with a copy of the list, so one instance never mixes row kinds. In
 * news mode, getItemViewType marks the first row as a lead row. onCreateViewHolder inflates and
 * checks the layout for the mode and view type, and onBindViewHolder casts holder and element to
 * match before filling text and starting a Glide image load.
 */
package app.adapters;

import app.account.listeners.MissionGridFragment;
import app.account.listeners.RefreshableListFragment;

import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.cardbindings.MissionBinding;
import app.bindings.ArticleBinding;

import app.qrscan.LabelledText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.backend.table.WFACourse;
import com.evdazo.wfa.backend.table.WFANews;
import com.evdazo.wfa.backend.table.WFAnnouncement;
import com.evdazo.wfa.frontend.views.fragments.NewsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DashboardAdapter extends RecyclerView.Adapter {
    /**
     * Rows are always read from items.getCurrentList().
     */
    public final AsyncListDiffer items;

    /**
     * Typed as the base Fragment so each of the three host kinds can be stored in one field.
     */
    public final Fragment host;

    // 0: announcements, 1: courses, 2: news
    public final int mode;

    /**
     * Announcement mode; the list elements must be WFAnnouncement, because onBindViewHolder casts
     * them to it.
     */
    public DashboardAdapter(List list, RefreshableListFragment host) {
        super();
        mode = 0;
        this.host = host;
        DiffCallback callback = new DiffCallback(0);
        this.items = new AsyncListDiffer(this, callback);
        // Submits a copy so later changes to the caller's list do not alter what the differ holds.
        this.items.submitList(new ArrayList(list));
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the same way, from the list the differ currently shows, which changes
        // only after a submitted list has been diffed and applied.
        switch (mode) {
            case 0:
                return this.items.getCurrentList().size();
            case 1:
                return this.items.getCurrentList().size();
            default:
                return this.items.getCurrentList().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Announcement and course rows keep the default view type, 0, so all their holders share
        // one pool.
        switch (mode) {
            case 0:
                return super.getItemViewType(position);
            case 1:
                return super.getItemViewType(position);
            default:
                // News splits on position alone: with three items the types are 1, 0, 0, and only
                // the top row gets the lead layout in onCreateViewHolder.
                if (position == 0) {
                    return 1;
                } else {
                    return 0;
                }
        }
    }

    /**
     * Fills a row from the element at position. The holder's class must match the mode and, for
     * news, the view type that getItemViewType chose.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MissionBinding courseVhBinding;
        ArticleBinding articleBinding;
        switch (mode) {
            case 0: {
                // The cast holds because onCreateViewHolder in mode 0 only ever builds an
                // AnnouncementViewHolder or throws.
                AnnouncementViewHolder avh = (AnnouncementViewHolder) holder;
                WFAnnouncement currentAnnouncement = (WFAnnouncement) this.items.getCurrentList().get(position);
                String pattern = "dd MMMM yyyy";
                // Locale.ENGLISH keeps month names in English whatever the device language; the
                // pattern gives a two-digit day, the full month name and a four-digit year.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
                long dateInMillis = currentAnnouncement.getDateCreatedInMillis();
                // DateFormat.format accepts a Number and reads it as epoch milliseconds, hence the
                // boxing.
                String format = simpleDateFormat.format(Long.valueOf(dateInMillis));
                SpannableString content = new SpannableString(format);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                // A fresh span per bind underlines the entire date text.
                content.setSpan(underlineSpan, 0, content.length(), 0);
                articleBinding = avh.binding;
                articleBinding.date.setText(content);
                articleBinding.headline.setText(currentAnnouncement.getHeadline());
                articleBinding.body.setText(currentAnnouncement.getContent());
                // Glide takes a LabelledText built from the pre-signed URL and image name as its
                // model. Loading into the same ImageView again on rebind replaces the earlier
                // request, so a recycled row does not keep showing an old image.
                RequestBuilder requestBuilder = Glide.with(articleBinding.image).load(new LabelledText(currentAnnouncement.getPreSignedUrl(), currentAnnouncement.getImageName()));
                ((RequestBuilder) requestBuilder.placeholder(2131231057)).into(articleBinding.image);
                break;
            }
            case 1: {
                // Mode 1 only builds CourseViewHolder, so this cast holds.
                CourseViewHolder cvh = (CourseViewHolder) holder;
                WFACourse currentCourse = (WFACourse) this.items.getCurrentList().get(position);
                courseVhBinding = cvh.binding;
                MaterialTextView materialTextView = courseVhBinding.name;
                materialTextView.setText(currentCourse.getCourseName());
                RequestBuilder requestBuilder = Glide.with(courseVhBinding.image).load(new LabelledText(currentCourse.getPreSignedUrl(), currentCourse.getImageName()));
                // Course images load with no placeholder, unlike the article rows.
                requestBuilder.into(courseVhBinding.image);
                break;
            }
            default: {
                // News rows are told apart by holder class, which onCreateViewHolder chose from
                // the view type. That way the binding and placeholder match the layout that was
                // inflated.
                Class<? extends RecyclerView.ViewHolder> clazz = holder.getClass();
                WFANews currentNews = (WFANews) this.items.getCurrentList().get(position);
                String pattern = "dd MMMM yyyy";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
                long dateInMillis = currentNews.getDateCreatedInMillis();
                String format = simpleDateFormat.format(Long.valueOf(dateInMillis));
                SpannableString content = new SpannableString(format);
                UnderlineSpan underlineSpan = new UnderlineSpan();
                content.setSpan(underlineSpan, 0, content.length(), 0);
                // The lead row, built for view type 1 at position 0.
                if (clazz == NewsViewHolder.class) {
                    NewsViewHolder nvh = (NewsViewHolder) holder;
                    ArticleBinding articleBinding2 = nvh.binding;
                    articleBinding2.date.setText(content);
                    articleBinding2.headline.setText(currentNews.getTitle());
                    articleBinding2.body.setText(currentNews.getContent());
                    RequestBuilder requestBuilder = Glide.with(articleBinding2.image).load(new LabelledText(currentNews.getPreSignedUrl(), currentNews.getImageName()));
                    ((RequestBuilder) requestBuilder.placeholder(2131231057)).into(articleBinding2.image);
                } else {
                    // Every other news row; it differs from the lead row only in the placeholder
                    // drawable.
                    NewsAltViewHolder navh = (NewsAltViewHolder) holder;
                    ArticleBinding articleBinding3 = navh.binding;
                    articleBinding3.date.setText(content);
                    articleBinding3.headline.setText(currentNews.getTitle());
                    articleBinding3.body.setText(currentNews.getContent());
                    RequestBuilder requestBuilder = Glide.with(articleBinding3.image).load(new LabelledText(currentNews.getPreSignedUrl(), currentNews.getImageName()));
                    ((RequestBuilder) requestBuilder.placeholder(2131231058)).into(articleBinding3.image);
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Resources resources;
        // Each branch inflates its layout, looks up every required child in order and returns a
        // holder whose binding wraps them. The first child found missing ends in a
        // NullPointerException naming its resource.
        switch (mode) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Passing parent with attachToRoot false gives the row its layout params while
                // leaving attachment to RecyclerView.
                View itemView = inflater.inflate(2131558568, parent, false);
                ConstraintLayout cl = (ConstraintLayout) itemView;
                String label = "Missing required view with ID: ";
                resources = itemView.getResources();
                // id is set before each lookup, so when one fails it still holds the id that was
                // not found.
                int id = 2131362005;
                if ((MaterialCardView) ViewBindings.findChildViewById(itemView, id) != null) {
                    id = 2131362211;
                    ImageView iview = (ImageView) ViewBindings.findChildViewById(itemView, id);
                    if (iview != null) {
                        id = 2131362558;
                        MaterialTextView tv = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                        if (tv != null) {
                            id = 2131362561;
                            MaterialTextView tv1 = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                            if (tv1 != null) {
                                id = 2131362597;
                                MaterialTextView tv3 = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                                if (tv3 != null) {
                                    ArticleBinding binding = new ArticleBinding(cl, cl, iview, tv, tv1, tv3);
                                    AnnouncementViewHolder vh = new AnnouncementViewHolder(binding);
                                    // The click listener is attached once per holder at creation,
                                    // so recycled holders never gain extra listeners.
                                    vh.binding.container.setOnClickListener(new ClickListener(this, vh, 0));
                                    return vh;
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup above fails; getResourceName turns the id into its
                // resource name for the message.
                throw new NullPointerException(label.concat(resources.getResourceName(id)));
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View itemView = inflater.inflate(2131558575, parent, false);
                // The row root itself is a MaterialCardView here, unlike the ConstraintLayout
                // roots of the article layouts.
                MaterialCardView mcv = (MaterialCardView) itemView;
                int id = 2131362210;
                String label = "Missing required view with ID: ";
                resources = itemView.getResources();
                ImageView iview = (ImageView) ViewBindings.findChildViewById(itemView, id);
                if (iview != null) {
                    id = 2131362557;
                    MaterialTextView tv = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                    if (tv != null) {
                        MissionBinding binding = new MissionBinding(mcv, mcv, iview, tv);
                        CourseViewHolder vh = new CourseViewHolder(binding);
                        // As in mode 0, the listener is set once when the holder is created.
                        vh.binding.card.setOnClickListener(new ClickListener(this, vh, 6));
                        return vh;
                    }
                }
                throw new NullPointerException(label.concat(resources.getResourceName(id)));
            }
            default: {
                // getItemViewType returns view type 1 for position 0 only. Every other news row takes this
                // layout with a NewsAltViewHolder.
                if (viewType != 1) {
                    // Layout for the non-lead news rows; it must also contain a LinearLayout,
                    // which is checked but not passed to the binding.
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    View itemView = inflater.inflate(2131558577, parent, false);
                    ConstraintLayout cl = (ConstraintLayout) itemView;
                    String label = "Missing required view with ID: ";
                    resources = itemView.getResources();
                    // id starts as the last view checked, so a failure there needs no
                    // reassignment; each earlier failure sets id in its else branch before the
                    // throw.
                    int id = 2131362597;
                    MaterialCardView mcv = (MaterialCardView) ViewBindings.findChildViewById(itemView, 2131362012);
                    if (mcv != null) {
                        ImageView iview = (ImageView) ViewBindings.findChildViewById(itemView, 2131362220);
                        if (iview != null) {
                            int layoutId = 2131362245;
                            LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(itemView, layoutId);
                            if (ll != null) {
                                MaterialTextView tv = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131362558);
                                if (tv != null) {
                                    MaterialTextView tv1 = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131362578);
                                    if (tv1 != null) {
                                        MaterialTextView tv3 = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131362597);
                                        if (tv3 != null) {
                                            ArticleBinding articleBinding2 = new ArticleBinding(cl, cl, iview, tv, tv1, tv3);
                                            NewsAltViewHolder vh = new NewsAltViewHolder(articleBinding2);
                                            vh.binding.container.setOnClickListener(new ClickListener(this, vh, 9));
                                            return vh;
                                        }
                                    } else {
                                        id = 2131362578;
                                    }
                                } else {
                                    id = 2131362558;
                                }
                            } else {
                                id = 2131362245;
                            }
                        } else {
                            id = 2131362220;
                        }
                    } else {
                        id = 2131362012;
                    }
                    throw new NullPointerException(label.concat(resources.getResourceName(id)));
                } else {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    // Lead news layout, with the same checks as the other news layout except for
                    // the LinearLayout.
                    View itemView = inflater.inflate(2131558578, parent, false);
                    ConstraintLayout cl = (ConstraintLayout) itemView;
                    String label = "Missing required view with ID: ";
                    resources = itemView.getResources();
                    int id = 2131362597;
                    int cardId = 2131362012;
                    MaterialCardView mcv = (MaterialCardView) ViewBindings.findChildViewById(itemView, cardId);
                    if (mcv != null) {
                        ImageView iview = (ImageView) ViewBindings.findChildViewById(itemView, 2131362220);
                        if (iview != null) {
                            MaterialTextView tv = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131362558);
                            if (tv != null) {
                                MaterialTextView tv1 = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131362578);
                                if (tv1 != null) {
                                    MaterialTextView tv3 = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131362597);
                                    if (tv3 != null) {
                                        ArticleBinding articleBinding3 = new ArticleBinding(cl, cl, iview, tv, tv1, tv3);
                                        NewsViewHolder vh = new NewsViewHolder(articleBinding3);
                                        vh.binding.container.setOnClickListener(new ClickListener(this, vh, 8));
                                        return vh;
                                    }
                                } else {
                                    id = 2131362578;
                                }
                            } else {
                                id = 2131362558;
                            }
                        } else {
                            id = 2131362220;
                        }
                    } else {
                        id = 2131362012;
                    }
                    // Same failure path as the non-lead layout, naming the first missing child.
                    throw new NullPointerException(label.concat(resources.getResourceName(id)));
                }
            }
        }
    }

    /**
     * Course mode; matches the announcement constructor except for mode and the DiffCallback
     * argument, and elements must be WFACourse.
     */
    public DashboardAdapter(List list, MissionGridFragment host) {
        super();
        mode = 1;
        this.host = host;
        DiffCallback callback = new DiffCallback(4);
        this.items = new AsyncListDiffer(this, callback);
        this.items.submitList(new ArrayList(list));
    }

    /**
     * News mode; elements must be WFANews, and the first element is drawn with the lead layout.
     */
    public DashboardAdapter(List list, NewsFragment host) {
        super();
        mode = 2;
        this.host = host;
        DiffCallback callback = new DiffCallback(5);
        this.items = new AsyncListDiffer(this, callback);
        this.items.submitList(new ArrayList(list));
    }
}
