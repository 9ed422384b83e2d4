/*
 * Exposes the views of a search layout together with the SearchModel it shows. It keeps two groups
 * of final references, all assigned once by the protected constructor. The first group is generic,
 * such as title, recyclerView to recyclerView3 and editText; the second is named, such as search,
 * rvSuggestions and rvSearchResult. One reference, layoutSkeleton, is a binding object rather than
 * a view. The model lives in mViewModel, which a subclass fills through the abstract setViewModel
 * and which getViewModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.paylater.moudle.payment.widget.FlexboxLayout;
import com.briretia.paylater.moudle.search.SearchModel;

public abstract class SearchBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final ConstraintLayout layout;
    public final FlexboxLayout flexboxLayout;
    public final LottieAnimationView lottieView;
    public final ImageView imageView;
    /**
     * Typed as SearchResultSkeletonBinding, so callers reach the skeleton's views through this
     * object rather than treating it as a View.
     */
    public final SearchResultSkeletonBinding layoutSkeleton;
    public final LinearLayout linearLayout;
    public final NestedScrollView scrollView;
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final EditText editText;
    public final ImageView clearImage;
    public final RelativeLayout relativeLayout2;
    public final ImageView searchImage;
    public final TextView cancelText;
    public final AppCompatTextView titleText;
    /**
     * Null until a subclass stores a model; getViewModel returns it unchanged, hence the Nullable
     * annotation there.
     */
    protected SearchModel mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHistory;

    @NonNull
    public final android.widget.LinearLayout llHot;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvHistoryHot;

    @NonNull
    public final android.widget.RelativeLayout rlResult;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchResult;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSuggestions;

    @NonNull
    public final android.widget.EditText search;

    /**
     * Parameter order matters. The twenty-one generic arguments come first, ending with titleText,
     * and the eight named views follow, ending with search.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title,
                            AppCompatTextView subtitle, ConstraintLayout layout, FlexboxLayout flexboxLayout,
                            LottieAnimationView lottieView, ImageView imageView, SearchResultSkeletonBinding shimmerCard,
                            LinearLayout linearLayout, NestedScrollView scrollView, FrameLayout frameLayout,
                            RelativeLayout relativeLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView,
                            RecyclerView recyclerView2, RecyclerView recyclerView3, EditText editText,
                            ImageView clearImage, RelativeLayout relativeLayout2, ImageView searchImage,
                            TextView cancelText, AppCompatTextView titleText,
            androidx.constraintlayout.widget.ConstraintLayout clHistory,
            android.widget.LinearLayout llHot,
            androidx.core.widget.NestedScrollView nsvHistoryHot,
            android.widget.RelativeLayout rlResult,
            androidx.recyclerview.widget.RecyclerView rvEmpty,
            androidx.recyclerview.widget.RecyclerView rvSearchResult,
            androidx.recyclerview.widget.RecyclerView rvSuggestions,
            android.widget.EditText search) {
        // Every final field must be assigned exactly once before the constructor returns, so a new
        // view needs both a field and a parameter; the order of the assignments has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.search = search;
        this.rvSuggestions = rvSuggestions;
        this.rvSearchResult = rvSearchResult;
        this.rvEmpty = rvEmpty;
        this.rlResult = rlResult;
        this.nsvHistoryHot = nsvHistoryHot;
        this.llHot = llHot;
        this.clHistory = clHistory;
        this.title = title;
        this.subtitle = subtitle;
        this.layout = layout;
        this.flexboxLayout = flexboxLayout;
        this.lottieView = lottieView;
        this.imageView = imageView;
        // The shimmerCard argument is stored under the name layoutSkeleton.
        this.layoutSkeleton = shimmerCard;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.editText = editText;
        this.clearImage = clearImage;
        this.relativeLayout2 = relativeLayout2;
        this.searchImage = searchImage;
        this.cancelText = cancelText;
        this.titleText = titleText;
    }

    /**
     * Abstract; the concrete binding decides how the model reaches mViewModel and the views.
     */
    public abstract void setViewModel(SearchModel viewModel);

    @androidx.annotation.Nullable
    public SearchModel getViewModel() {
        return mViewModel;
    }
}
