/*
 * Binds the liveness layout. The static block finds the title bar by id and four included layouts
 * by name, mapBindings collects them into a six-slot array, and the constructor casts each slot
 * into its field. No variables are declared, so setVariable refuses every id. Invalidation,
 * pending checks and execution are passed on to the guide and content includes only.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.biometrics.R;

/**
 * Binds activity_liveness_new1.xml (the liveness screens' layout, also referred to as
 * LivenessBinding): maps the title bar and the error title, promotion, guide and content
 * includes; no expressions.
 */
public class ActivityLivenessNew1Binding extends ViewDataBinding {
    /**
     * Six slots: index 0 is the root, 1 the title bar, and 2 to 5 the four includes, matching the
     * casts in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The includes hang off the root (index 0) and land in slots 2 to 5 in the order listed.
        // The name, slot and layout arrays must stay aligned entry by entry.
        sIncludes.setIncludes(0, new String[] {"layout_liveness_error_title", "layout_liveness_promotion",
                "layout_liveness_guide", "layout_liveness_content"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_liveness_error_title, R.layout.layout_liveness_promotion,
                R.layout.layout_liveness_guide, R.layout.layout_liveness_content});
        // The title bar is found by its resource id rather than as an include, and it goes in slot
        // 1.
        sViewsWithIds.put(R.id.titleBar, 1);
    }

    @NonNull
    public final com.briretia.core.view.KYCToolBar titleBar;
    @NonNull
    public final LayoutLivenessErrorTitleBinding tvLivenessErrorTitle;
    @NonNull
    public final LayoutLivenessPromotionBinding promotionContainer;
    @NonNull
    public final LayoutLivenessGuideBinding includeLivenessGuide;
    @NonNull
    public final LayoutLivenessContentBinding includeLivenessContent;

    public ActivityLivenessNew1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLivenessNew1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.titleBar = (com.briretia.core.view.KYCToolBar) bindings[1];
        this.tvLivenessErrorTitle = (LayoutLivenessErrorTitleBinding) bindings[2];
        this.promotionContainer = (LayoutLivenessPromotionBinding) bindings[3];
        this.includeLivenessGuide = (LayoutLivenessGuideBinding) bindings[4];
        this.includeLivenessContent = (LayoutLivenessContentBinding) bindings[5];
        // Makes this binding the container of each include, so they follow its binding component
        // and lifecycle.
        setContainedBinding(this.tvLivenessErrorTitle);
        setContainedBinding(this.promotionContainer);
        setContainedBinding(this.includeLivenessGuide);
        setContainedBinding(this.includeLivenessContent);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the guide and content includes are invalidated here; the error title and promotion
        // includes are not.
        includeLivenessGuide.invalidateAll();
        includeLivenessContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return includeLivenessGuide.hasPendingBindings() || includeLivenessContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(includeLivenessGuide);
        executeBindingsOn(includeLivenessContent);
    }
}
