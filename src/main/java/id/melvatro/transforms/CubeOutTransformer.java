/*
 * Rotates each page about its vertical axis by 90 degrees per unit of position, pivoting on the
 * edge that faces the centred page, so neighbouring pages turn like faces of a cube.
 */
package id.melvatro.transforms;

import android.view.View;

/**
 * Cube Out transformer.
 */
public class CubeOutTransformer extends ABaseTransformer {

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0f ? view.getWidth() : 0f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(90f * position);
    }

}
