package tasks;

import com.obvetra.makerposter.Util.TypewriterLongHotCall;

/**
 * A typewriter step; the action selects it.
 */
public final class TypewriterStep implements Runnable {

    private final TypewriterLongHotCall view;
    private final int action;

    public TypewriterStep(TypewriterLongHotCall view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 14: {
                // One more character shows each step until the whole text does.
                view.charIndex++;
                view.setText(view.text.subSequence(0, view.charIndex));
                if (view.charIndex < view.text.length()) {
                    view.handler.postDelayed(this, view.delay);
                }
                break;
            }
        }
    }
}
