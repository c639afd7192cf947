/*
 * Shows the discount card tiers from the local database as a table, sorted by purchase threshold
 * from lowest to highest. Each tier becomes one row: a stretching description cell on the left
 * with the formatted threshold, and a right-aligned percent cell on the right. The same pass fills
 * a header text view from a string builder.
 */
package com.norradex.inforino.core.loyalty;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.norradex.inforino.core.Core;
import com.norradex.inforino.core.R;
import com.norradex.inforino.core.StyleHelper;
import com.norradex.inforino.core.database.DiscountCardTier;
import com.norradex.inforino.core.database.DiscountCardTierDao;
import com.norradex.inforino.core.fragments.BaseFragment;

import java.util.List;

public class DiscountCardTableFragment extends BaseFragment
{
    /**
     * Creates the fragment with an empty arguments bundle, since the fragment needs no input and
     * reads everything from the database in onCreateView.
     */
    public static DiscountCardTableFragment newInstance()
    {
        Bundle arguments = new Bundle();
        DiscountCardTableFragment fragment = new DiscountCardTableFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_discount_table, container, false);
        StyleHelper.setBodyBackground(rootView);

        TextView discountTiers = rootView.findViewById(R.id.discount_tiers);
        TableLayout table = rootView.findViewById(R.id.f_dc_t_table);

        // Sorting by From puts the rows in order of rising threshold. An empty result adds no
        // rows, and only the header text is shown.
        List<DiscountCardTier> tiers = Core.getInstance().getDaoSession().getDiscountCardTierDao()
                .queryBuilder()
                .orderAsc(DiscountCardTierDao.Properties.From)
                .list();

        StringBuilder tiersString = new StringBuilder();
        tiersString.append("При покупке:\n");

        // A width of 0 with weight 1 makes the description cell take all the row width the
        // discount cell leaves over, while the discount cell wraps its text. Every row reuses
        // these same two params objects.
        TableRow.LayoutParams descriptionParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
        TableRow.LayoutParams discountParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);

        for (int i = 0 ; i < tiers.size() ; i++)
        {
            DiscountCardTier tier = tiers.get(i);

            // Zebra striping: every even row gets a light shade
            TableRow row = new TableRow(getActivity());
            // Rows 0, 2, 4 and so on get black at alpha 15 of 255, a faint grey. Odd rows are set
            // transparent explicitly rather than left at the default.
            if (i % 2 == 0)
                row.setBackgroundColor(Color.argb(15, 0, 0, 0));
            else
                row.setBackgroundColor(Color.argb(0, 0, 0, 0));

            TextView tierDescription = new TextView(getActivity());
            tierDescription.setText("от " + StyleHelper.getFormattedPrice(tier.getFrom(), true) + " скидка");
            tierDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tierDescription.setLayoutParams(descriptionParams);
            // Adding the standard padding to the outer edge (left here, right for the discount
            // cell) lines both columns up with the body margin, and 8 px pads each cell inside.
            tierDescription.setPadding(StyleHelper.getDimension(R.dimen.standard_padding) + 8, 8, 8, 8);
            row.addView(tierDescription);

            TextView discountValue = new TextView(getActivity());

            // %.0f rounds the discount to a whole number and %% prints a literal percent sign, so
            // a discount of 7.5 shows as "8%" and 10.0 as "10%".
            discountValue.setText(String.format("%.0f%%", tier.getDiscount()));
            discountValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            discountValue.setLayoutParams(discountParams);
            discountValue.setPadding(8, 8, StyleHelper.getDimension(R.dimen.standard_padding) + 8, 8);
            discountValue.setGravity(Gravity.RIGHT);
            row.addView(discountValue);

            // Each row is added with wrap-content params, so the table grows downward one tier at
            // a time in query order.
            table.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }

        discountTiers.setText(tiersString.toString());

        return rootView;
    }
}
