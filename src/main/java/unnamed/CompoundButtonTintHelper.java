/*
 * Applies button and check-mark drawables and their tints to a compound button or a checked text
 * view. loadFromAttributes reads the compound-button styleable from XML and picks a drawable,
 * falling back from one attribute to another. It then pushes any tint list and tint mode straight
 * onto the button and recycles the typed array afterwards. applyButtonTint and applyCheckMarkTint
 * instead use the tint held in this object's fields, mutating the current drawable so the change
 * stays local to it. Each has-flag gates its field, so a stored value is applied only while its
 * flag is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    /**
     * Declared as Object, so each method casts it to the widget type it needs. loadFromAttributes
     * and applyButtonTint need a CompoundButton and applyCheckMarkTint needs a
     * TintableCheckedTextView; any other view makes the cast throw ClassCastException.
     */
    public final Object view;
    /**
     * Must hold a ColorStateList whenever hasButtonTintList is true, because both apply methods
     * cast it to that type.
     */
    public Object buttonTintList = null;
    /**
     * Must hold a PorterDuff.Mode whenever hasButtonTintMode is true, for the same reason.
     */
    public Object buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;
    public boolean fromAttributes;

    /**
     * Fills the tint state directly. value2 and value3 become the two has-flags, the argument
     * named view becomes buttonTintList, value1 becomes buttonTintMode, and fromAttributes is set
     * to true.
     */
    public CompoundButtonTintHelper (LocalProvider objReference, Object value1, boolean value2,
                                     Matcher view, boolean value3) {
        this.view = objReference;
        this.hasButtonTintList = value2;
        this.buttonTintList = view;
        this.hasButtonTintMode = value3;
        this.buttonTintMode = value1;
        this.fromAttributes = true;
    }

    public CompoundButtonTintHelper(TextView view) {
        this.view = view;
    }

    /**
     * Returns null while hasButtonTintList is set, and otherwise returns the stored mode if it is
     * non-null. With neither, it reports an error and throws CompositionException.
     */
    public Object getAttributeValue() {
        if (this.hasButtonTintList) {
            return null;
        }

        if (this.buttonTintMode != null) {
            return buttonTintMode;
        }

        CompositionErrors.report("Unexpected form of a provided value");
        throw new CompositionException(0);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();

        int[] attributeSet = Styleables.compoundButton;
        // The wrapper must be recycled after use; the finally block below does this even when
        // loading a drawable throws.
        TintTypedArrayWrapper tintArray = TintTypedArrayWrapper.obtain(defStyleAttr, 0, context, attrs, attributeSet);
        TypedArray tArr = tintArray.array;

        ViewUtils.saveAttributeData(compoundButton, compoundButton.getContext(), attributeSet, attrs, tintArray.array, defStyleAttr);
        try {
            // The plain button drawable is only used when the compat one is absent or fails to load
            loadDrawable: {
                // A zero resource id counts as absent here, and a NotFoundException is swallowed
                // so that control reaches index 0. A successful load breaks out of the labeled
                // block and skips index 0 entirely.
                if (tArr.hasValue(1)){
                    int compoundButtonDrawableRes = tArr.getResourceId(1, 0);
                    Drawable compoundButtonDrawable;
                    if (compoundButtonDrawableRes != 0) {
                        try {
                            compoundButtonDrawable = UiUtils.getDrawable(compoundButton.getContext(), compoundButtonDrawableRes);
                            compoundButton.setButtonDrawable(compoundButtonDrawable);
                            break loadDrawable;
                        } catch (Resources.NotFoundException e) {
                        }
                    }
                }
                if (tArr.hasValue(0)){
                    int buttonDrawableRes = tArr.getResourceId(0, 0);

                    if (buttonDrawableRes != 0) {
                        Drawable buttonDrawable = UiUtils.getDrawable(compoundButton.getContext(),buttonDrawableRes);

                        compoundButton.setButtonDrawable(buttonDrawable);
                    }
                }
            }

            // These tints go onto the button directly and leave this object's fields untouched, so
            // applyButtonTint does not reuse them.
            if (tArr.hasValue(2)){
                ColorStateList compoundButtonTintList = tintArray.getColorStateList(2);
                compoundButton.setButtonTintList(compoundButtonTintList);
            }


            if (tArr.hasValue(3)){
                // -1 is the default when the attribute cannot be read as an int. parseTintMode
                // receives it together with a null fallback mode.
                int buttonTintModeInt = tArr.getInt(3, -1);
                PorterDuff.Mode buttonTintMode = null;
                compoundButton.setButtonTintMode(DrawableUtils.parseTintMode(buttonTintModeInt, buttonTintMode));
            }

        } finally {
            tintArray.recycle();
        }
    }

    /**
     * Does nothing when the button has no drawable or when neither has-flag is set. mutate() gives
     * the drawable its own state, so tinting does not spread to other drawables loaded from the
     * same resource. setState then refreshes a stateful drawable with the button's current state
     * before the drawable is set back on the button.
     */
    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                Drawable mutate = buttonDrawable.mutate();
                if (this.hasButtonTintList) {
                    mutate.setTintList((ColorStateList)this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode((PorterDuff.Mode)this.buttonTintMode);
                }
                if (mutate.isStateful()) {
                    mutate.setState(compoundButton.getDrawableState());
                }
                compoundButton.setButtonDrawable(mutate);
            }
        }
    }

    /**
     * Follows the same steps as applyButtonTint, applied to the check-mark drawable of a
     * TintableCheckedTextView.
     */
    public void applyCheckMarkTint() {
        TintableCheckedTextView checkedTextView = (TintableCheckedTextView) this.view;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                Drawable mutate = checkMarkDrawable.mutate();
                if (this.hasButtonTintList) {
                    mutate.setTintList((ColorStateList)this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode((PorterDuff.Mode)this.buttonTintMode);
                }
                if (mutate.isStateful()) {
                    mutate.setState(checkedTextView.getDrawableState());
                }
                checkedTextView.setCheckMarkDrawable(mutate);
            }
        }
    }
}
