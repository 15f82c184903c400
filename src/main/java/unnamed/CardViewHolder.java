package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telsavan.developers3k.mydevice.R;

import java.util.Objects;

/**
 * Holds the four views of one card row. They are looked up once, when the holder is created, and
 * reused on every bind.
 */
public final class CardViewHolder extends RecyclerViewHolder {

    public final CardView cardView;
    public final ImageView image;
    public final ImageView openIcon;
    public final TextView parameterText;

    public CardViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.test_cardView);
        // Each lookup fails fast with a NullPointerException if the inflated layout lacks the id,
        // rather than failing later at bind time.
        Objects.requireNonNull(findViewById);
        this.cardView = (CardView) findViewById;
        View findViewById2 = view.findViewById(R.id.test_image);
        Objects.requireNonNull(findViewById2);
        this.image = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.test_open);
        Objects.requireNonNull(findViewById3);
        this.openIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.test_parameter);
        Objects.requireNonNull(findViewById4);
        this.parameterText = (TextView) findViewById4;
    }
}
