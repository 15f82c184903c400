/*
 * Keeps direct references to one card row's card container, two image views and a parameter text
 * view. Each view is looked up once, when the holder is built, so binding code can reuse it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

public final class CardViewHolder extends RecyclerViewHolder {

    public final CardView cardView;
    public final ImageView image;
    public final ImageView openIcon;
    public final TextView parameterText;

    public CardViewHolder(View view) {
        super(view);
        // Each lookup is wrapped in Objects.requireNonNull, so a layout missing any of these ids
        // fails here with NullPointerException instead of later during binding.
        this.cardView = Objects.requireNonNull(view.findViewById(R.id.test_cardView));
        this.image = Objects.requireNonNull(view.findViewById(R.id.test_image));
        this.openIcon = Objects.requireNonNull(view.findViewById(R.id.test_open));
        this.parameterText = Objects.requireNonNull(view.findViewById(R.id.test_parameter));
    }
}
