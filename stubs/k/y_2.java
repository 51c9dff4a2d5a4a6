package k;

import android.content.Context;
import android.util.AttributeSet;

import widget.EditTextField;

/** Stand-in: the shrunk name of AppCompatEditText. */
public class y_2 extends EditTextField {
    public y_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
