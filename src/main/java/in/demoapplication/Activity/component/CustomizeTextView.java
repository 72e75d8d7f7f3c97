/*
 * A TextView that sets its typeface from a font file in the assets fonts folder, named by an XML
 * attribute. Constructors given attributes read that name before init applies it, while the
 * context-only constructor leaves it empty and keeps the default typeface.
 */
package in.demoapplication.Activity.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import in.demoapplication.R;

public class CustomizeTextView extends TextView {
    private String fontType = "";

    public CustomizeTextView(Context context) {
        super(context);
        init();
    }

    public CustomizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeFontProperty(context, attrs);
        init();
    }

    public CustomizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeFontProperty(context, attrs);
        init();
    }

    private void initializeFontProperty(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.custom_font);

        // Index 0 is the styleable's first attribute; when it is unset, fontType stays empty.
        CharSequence value = attributeArray.getString(0);
        if (value != null) fontType = value.toString();

        attributeArray.recycle();
    }

    private void init() {
        // Skipped in the layout editor preview and when no name was given; a name such as x.ttf
        // loads fonts/x.ttf.
        if (!isInEditMode() && fontType.length() > 0) {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), String.format("fonts/%s", fontType));
            this.setTypeface(tf);

        }
    }
}
