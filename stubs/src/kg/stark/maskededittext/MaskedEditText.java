// Stand-in for the MaskedEditText widget (package kg.stark.maskededittext): an EditText that
// formats what is typed with a mask given by the layout attribute app:mask, where each '#' takes
// one typed character and every other character is shown as it is ("### ### ###" shows 555123456
// as "555 123 456"). Mask characters after the last typed one are not shown, and input beyond the
// mask is dropped. getRawText() is what was typed, without the mask characters. Without a mask the
// text is left as typed.
package kg.stark.maskededittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kg.beeline.masters.R;

public class MaskedEditText extends AppCompatEditText {

    private static final char SLOT = '#';

    private String mask;
    private String rawText = "";
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText, defStyleAttr, 0);
        mask = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                reformat(s);
            }
        });
        reformat(getText());
    }

    public String getRawText() {
        return rawText;
    }

    private void reformat(Editable text) {
        if (text == null) return;
        String typed = text.toString();
        if (mask == null || mask.isEmpty()) {
            rawText = typed;
            return;
        }
        // Walk text and mask together: a slot takes the next typed character, a mask character
        // that is present is skipped, one that is missing is passed over.
        StringBuilder raw = new StringBuilder();
        int t = 0;
        for (int m = 0; m < mask.length() && t < typed.length(); m++) {
            char c = mask.charAt(m);
            if (c == SLOT) {
                raw.append(typed.charAt(t++));
            } else if (typed.charAt(t) == c) {
                t++;
            }
        }
        rawText = raw.toString();
        StringBuilder shown = new StringBuilder();
        int r = 0;
        for (int m = 0; m < mask.length() && r < rawText.length(); m++) {
            char c = mask.charAt(m);
            shown.append(c == SLOT ? rawText.charAt(r++) : c);
        }
        if (!shown.toString().equals(typed)) {
            formatting = true;
            text.replace(0, text.length(), shown);
            formatting = false;
            setSelection(text.length());
        }
    }
}
