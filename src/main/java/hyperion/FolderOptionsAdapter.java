/*
 * Supplies the option rows for a folder's menu. The row count depends on the folder's info. Each
 * row is a single inflated TextView whose holder is kept in its tag so recycled views can be
 * rebound. A row's label depends on its position and on the folder's mask flags. Every bind
 * attaches a click listener that carries this adapter and the row's position.
 */
package hyperion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.folder.Folder;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

public final class FolderOptionsAdapter extends BaseAdapter {

    public final Folder folder;

    public FolderOptionsAdapter(Folder folder) {
        this.folder = folder;
    }

    @Override
    public int getCount() {
        FolderInfo info = folder.info;
        // Drawer folders get no rows. Masked folders get three rows: sort, disable cover, and show
        // or hide the cover icon. Other folders get two rows: sort and enable cover.
        return info instanceof DrawerFolderInfo ? 0 :
                info.isMask ? 3 : 2;
    }

    @Override
    public Object getItem(int position) {
        // The item and its id are both just the position, so clicks are resolved by index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder;
        if (convertView == null) {
            TextView text = (TextView) LayoutInflater.from(folder.getContext())
                    .inflate(R.layout.folder_options_item, parent, false);
            holder = new OptionViewHolder();
            holder.text = text;
            convertView = text;
            // Storing the holder in the tag lets a recycled convertView skip the inflate and reuse
            // the same TextView.
            convertView.setTag(holder);
        } else {
            holder = (OptionViewHolder) convertView.getTag();
        }
        switch (position) {
            case 0:
                holder.text.setText(R.string.folder_sort);
                holder.text.setEnabled(true);
                break;
            case 1:
                holder.text.setText(folder.info.isMask ?
                        R.string.folder_cover_disable : R.string.folder_cover_enable);
                holder.text.setEnabled(true);
                break;
            case 2:
                boolean maskEnabled = folder.info.isMask;
                if (maskEnabled) {
                    holder.text.setText(folder.info.showMaskIcon ?
                            R.string.folder_cover_hide_icon : R.string.folder_cover_show_icon);
                } else {
                    holder.text.setText(R.string.icon_preferences);
                }
                holder.text.setEnabled(true);
                break;
        }
        // A new listener is set on every bind, so a recycled row never keeps the position it had
        // before.
        holder.text.setOnClickListener(new OptionClickListener(this, position));
        return convertView;
    }
}
