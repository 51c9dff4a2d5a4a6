package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Stand-in: AppCompatEditText under another name (the supertype of k.y_2). */
public class EditTextField extends AppCompatEditText {
    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
