/*
 * Fills each result row from four parallel string lists, all read at the same position. The row
 * count comes from the name list, so the count, chips and result lists need at least as many
 * entries. A row view is inflated only when the list has none to reuse. Its text views are looked
 * up once and kept in a ViewHolder set as the view's tag.
 */
package evbelio.rummygametable;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import valrorio.wyz.fun.R;

/**
 * Adapter that fills the rows of the rummy result dialog
 * with name, count, chips and result of each player.
 */
public class CustomAlertAdapter extends BaseAdapter{
	Context ctx = null;
	ArrayList<String> name=null,count=null, chips = null, result = null;
	private LayoutInflater  mInflater=null;
	
	
	
	public CustomAlertAdapter(Activity ctx, ArrayList<String> name, ArrayList<String> count, ArrayList<String> chips, ArrayList<String> result){
		
		this.ctx = ctx;
		mInflater = ctx.getLayoutInflater();
		this.name = name;
		this.count = count;
		this.chips = chips;
		this.result = result;
		
	}
	@Override
	public int getCount() {
		return name.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View vi = convertView;
		
		// A non-null convertView is a row this method built earlier, so its tag holds a
		// ViewHolder.
		if (convertView == null) {
			
			viewHolder = new ViewHolder();
			vi = mInflater.inflate(R.layout.rummy_result_dialog_item, null);
						
			viewHolder.titleName = (TextView) vi.findViewById(R.id.tvName);
			viewHolder.titleCount = (TextView) vi.findViewById(R.id.tvCount);
			viewHolder.titleChips = (TextView) vi.findViewById(R.id.tvChips);
			viewHolder.titleResult = (TextView) vi.findViewById(R.id.tvResult);
						
			vi.setTag(viewHolder);
		} else {
			viewHolder =  (ViewHolder) vi.getTag();
		}
        
        // All four texts are overwritten on every call, which replaces whatever a recycled row
        // showed before.
        final String  nameRow = name.get(position), countRow = count.get(position), chipsRow = chips.get(position), resultRow = result.get(position);
        
        viewHolder.titleName.setText(nameRow);
        viewHolder.titleCount.setText(countRow);
        viewHolder.titleChips.setText(chipsRow);
        viewHolder.titleResult.setText(resultRow);
        
		return vi;
	}
	private static class ViewHolder {
		TextView titleName, titleCount, titleChips, titleResult;
		
	}
	
}
