/*
 * Feeds NavItem entries to a list view, inflating the given layout for each row and filling its
 * icon and name views.
 */
package free.monish.turbovpn.unblockproxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class NavItemAdapter extends ArrayAdapter<NavItem> {

    List<NavItem> navItems;
    Context context;
    LayoutInflater inflater;
    int resource;

    public NavItemAdapter(Context context, int resource,List<NavItem> navItems) {

        super( context,resource,navItems );
        this.context = context;
        inflater = LayoutInflater.from( context );
        this.navItems = navItems;
        this.resource = resource;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored, so each call inflates a new row; the layout must contain views
        // with the ids icon and name, or the setters below hit null.
        View layout = inflater.inflate( resource,parent,false );
        ImageView icon = layout.findViewById( R.id.icon );
        TextView name = layout.findViewById( R.id.name );

        NavItem navItem = navItems.get( position );

        icon.setImageResource( navItem.icon );
        name.setText( navItem.name );

        return layout;

    }
}
