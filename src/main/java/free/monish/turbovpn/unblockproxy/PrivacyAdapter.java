/*
 * RecyclerView adapter over a list of Privacy entries: each new row inflates privacy_layout, its
 * holder looks up the title and text views once, and binding copies the entry at that position
 * into them. The list is held by reference, so the count and rows follow it, but a list already on
 * screen only redraws after a notify call.
 */
package free.monish.turbovpn.unblockproxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists the privacy sections, each a title over its text.
 */
public class PrivacyAdapter extends RecyclerView.Adapter<PrivacyAdapter.PrivacyHolder> {

    List<Privacy> privacies;
    LayoutInflater inflater;

    public PrivacyAdapter(List<Privacy> privacies, Context context) {
        this.privacies = privacies;
        inflater = LayoutInflater.from( context );
    }

    @Override
    public PrivacyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout params are resolved.
        View view = inflater.inflate( R.layout.privacy_layout,parent,false );
        return new PrivacyHolder( view );

    }

    @Override
    public void onBindViewHolder(PrivacyHolder holder, int position) {
        holder.title.setText( privacies.get( position ).title );
        holder.text.setText( privacies.get( position ).text );
    }

    @Override
    public int getItemCount() {
        return privacies.size();
    }

    public static class PrivacyHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView text;
        public PrivacyHolder(View itemView){

            super( itemView );
            title = itemView.findViewById( R.id.title );
            text = itemView.findViewById( R.id.text );

        }

    }
}
