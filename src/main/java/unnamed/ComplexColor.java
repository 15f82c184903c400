package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

/** ComplexColorCompat: a plain colour, a colour state list or a gradient shader. */
public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public final int color;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** A colour state list resource (gradients are not read). */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) throws Exception {
        ColorStateList list = ColorStateListInflater.inflate(resources, resources.getXml(id), theme);
        return new ComplexColor(null, list, list.getDefaultColor());
    }
}
