/*
 * Paints with a shader that depends on the draw size, rebuilding it through createShader only when
 * the size changes. applyTo then pushes colour, shader and alpha into DrawParams, writing each
 * only when it differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderPaintBrush extends BaseBrush {
    public ShaderHolder shaderCache;
    public long cachedSize;

    public ShaderPaintBrush() {
        // Packed marker for an unspecified size.
        this.cachedSize = 9205357640488583168L;
    }

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, DrawParams params) {
        Paint target = params.paint;
        ShaderHolder shaderHolder = this.shaderCache;
        // Rebuild when nothing is cached or the size differs; repeated calls with one size create
        // the shader once.
        if (shaderHolder == null || !SizeUtils.sizeEquals(this.cachedSize, size)) {
            // An unspecified size clears the cache, so a null shader is applied below.
            if (SizeUtils.isUnspecified(size)) {
                this.shaderCache = null;
                this.cachedSize = 9205357640488583168L;
                shaderHolder = null;
            } else {
                shaderHolder = this.shaderCache;
                if (shaderHolder == null) {
                    // The holder object is reused across sizes; only its value is replaced.
                    shaderHolder = new ShaderHolder(0,false);
                    this.shaderCache = shaderHolder;
                }

                shaderHolder.value=this.createShader(size);
                this.shaderCache = shaderHolder;
                this.cachedSize=size;
            }
        }

        long colorVal = PaintUtils.toColorLong(target.getColor());
        long black = ColorConstants.BLACK;
        if (!ColorEquality.areEqual(colorVal, black)) {
            params.setColor(black);
        }

        if (!PaintUtils.areEqual(params.shader, shaderHolder != null?(Shader)shaderHolder.value:null)) {

            Shader shader = shaderHolder!=null?(Shader)shaderHolder.value:null;

            params.shader=shader;
            target.setShader(shader);
        }

        // Paint alpha 0 to 255 is scaled to 0 to 1; 128 gives about 0.502, so a requested 0.5
        // still calls setAlpha.
        float colorAlpha = (float)target.getAlpha() / 255.0F;
        if (colorAlpha != alpha) {
            params.setAlpha(alpha);
        }
    }

}
