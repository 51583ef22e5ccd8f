/*
 * Base for ViewPager page transformers: the pager calls transformPage for every visible page on
 * each scroll step, and subclasses supply the look in onTransform.
 */
package id.melvatro.transforms;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the page transformers: hands each page to {@link #onTransform(View, float)}.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    /**
     * Whether the pager's own paging motion is kept; where it is not, each page is translated
     * back over it, so that the transformer alone moves it.
     */
    public abstract boolean isPagingEnabled();

    /**
     * Transforms one page; position is -1 one page left of centre, 0 at centre, 1 one page right.
     */
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View view, float position) {
        if (!isPagingEnabled()) {
            // Cancels the pager's own scroll offset: with a 1080-pixel page at position 1,
            // translationX becomes -1080, which pins the page at the centre so onTransform alone
            // decides where it appears.
            view.setTranslationX(-view.getWidth() * position);
        }
        // Runs after the translation, so a subclass can add to or replace it.
        onTransform(view, position);
    }

}
