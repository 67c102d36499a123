package free.monish.turbovpn.unblockproxy;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one row of a RecyclerView's own adapter, whether or not it fits on the screen.
 */
class Rows {

    @SuppressWarnings( "unchecked" )
    static View row(RecyclerView list, int position) {
        // The layouts must set the layout manager, the code sets none
        assertNotNull( list.getLayoutManager() );
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder( list, adapter.getItemViewType( position ) );
        adapter.bindViewHolder( holder, position );
        return holder.itemView;
    }

    static CharSequence text(View view, int id) {
        return ((TextView) view.findViewById( id )).getText();
    }
}
