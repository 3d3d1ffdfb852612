/*
 * Text span that sets the paint's alpha and a gradient shader each time the text is drawn; the
 * shader is built lazily once and then reused.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
	public final Uh1 gradient;
	public final float alpha;
	public final LR0 highlightColor;
	public final AM shaderLazy;

	public GradientTextStyle(Uh1 gradient, float alpha) {
		this.gradient = gradient;
		this.alpha = alpha;
		this.highlightColor = StateFactory.f(new hk1(9205357640488583168L), MappedUserIdsConverter.V);
		// The shader is computed on first read by TaskDispatcher(10, this), so it can use this
		// span's fields.
		this.shaderLazy = StateFactory.d(new TaskDispatcher(10, this));
	}

	@Override
	public final void updateDrawState(TextPaint tp) {
		// The alpha is applied before the shader is set on the paint.
		X22.b(tp, this.alpha);
		Object value = this.shaderLazy.getValue();
		tp.setShader((Shader) value);
	}
}
