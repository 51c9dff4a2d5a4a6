package k;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** Stand-in: the shrunk name of AppCompatRadioButton. */
public class g0_2 extends AppCompatRadioButton {
    public g0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
