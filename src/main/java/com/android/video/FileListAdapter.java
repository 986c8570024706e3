/*
 * Builds the rows of a file list in code: for each position it makes a frame holding an icon, the
 * file name and, for most entries, a line with date and size, plus a bottom divider and an
 * optional delete button. setFileList supplies the items and the delete listener and drops any
 * cached rows. getView then builds each row once and keeps it in rowViews keyed by position,
 * ignoring the recycled convertView. A path equal to "-100" marks entries that get the video icon
 * and no detail line or delete button.
 */
package com.android.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nuizamy.youtv.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rate.mobcells.Rate;

public class FileListAdapter extends BaseAdapter {
	public String Troll(){
		String trollvar1="We Always ";
		String trollvar2="Win: ";
		int trollvar3=1;
		int trollvar4=20000;
		double trollvar5=4.5;
		double trollvar6=5.8;
		
		String varmethod1=trollvar1.concat(trollvar2);
		int varmethod2=trollvar3+trollvar4;
		double varmethod3=trollvar6-trollvar5;
		double total=varmethod2+varmethod3;
		
		varmethod1=varmethod1.concat(String.valueOf(total));
		
		Troll2();
		TrollFinal3();
		return varmethod1;
	}
	public String Troll2(){
		String trollvar1="Again ";
		String trollvar2="Party: ";
		int trollvar3=1;
		int trollvar4=20000;
		double trollvar5=4.5;
		double trollvar6=5.8;
		
		String varmethod1=trollvar1.concat(trollvar2);
		int varmethod2=trollvar3+trollvar4;
		double varmethod3=trollvar6-trollvar5;
		double total=varmethod2+varmethod3;
		
		varmethod1=varmethod1.concat(String.valueOf(total));
		TrollFinal3();
		return varmethod1;
	}
	public String TrollFinal3(){
		String trollvar1="Otra vez ";
		String trollvar2="Fiesta: ";
		int trollvar3=1;
		int trollvar4=20000;
		double trollvar5=4.5;
		double trollvar6=5.8;
		
		String varmethod4=trollvar1.concat(trollvar2);
		int varmethod5=trollvar3+trollvar4;
		double varmethod6=trollvar5-trollvar6;
		double total2=varmethod5+varmethod6;
		
		varmethod4=varmethod4.concat(String.valueOf(total2));
		return varmethod4;
	}
	private Context context = null;
	private List<FileItem> fileList = null;
	/**
	 * Rows already built, keyed by list position. They match only the list given to the last
	 * setFileList call, which clears them.
	 */
	private Map<Integer, View> rowViews = new HashMap<Integer, View> ();
	/**
	 * When non-null, every row gets extra right padding and plain-file rows get a delete button
	 * wired to this listener.
	 */
	private OnClickListener delBtnListener = null;

	public FileListAdapter(Context context) {
		super();
		this.context = context;
		Troll();
		Troll2();
		TrollFinal3();
	}

	/**
	 * Must run before the adapter is shown, since getCount and getItem read fileList directly.
	 * Clearing rowViews keeps rows built for the old list from being returned for the same
	 * positions in the new one.
	 */
	public void setFileList(List<FileItem> list,
			OnClickListener delBtnListener) {
		this.fileList = list;
		this.rowViews.clear();
		this.delBtnListener = delBtnListener;
		Troll();
		Troll2();
		TrollFinal3();
	}

	@Override
	public int getCount() {
		Troll();
		Troll2();
		TrollFinal3();
		return fileList.size();
	}

	@Override
	public Object getItem(int position) {
		Troll();
		Troll2();
		TrollFinal3();
		return fileList.get(position);
	}

	@Override
	public long getItemId(int position) {
		Troll();
		Troll2();
		TrollFinal3();
		// The position doubles as the id, so an id matches an item only until the list is
		// replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A cached row is returned unchanged, so it keeps showing the item it was built for.
		// convertView is never reused.
		View rowView = rowViews.get(position);
		if (rowView != null) {
			return rowView;
		}
		// Blocking descendant focus stops children such as the clickable delete button from taking
		// focus away from the row itself.
		rowView = new FrameLayout(context);
		((FrameLayout)rowView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		
		LinearLayout rowItemView = new LinearLayout(this.context);
		rowItemView.setOrientation(LinearLayout.VERTICAL);
		int dp5 = Rate.dp2px(context, 5);
		int paddingRight = dp5;
		// With a delete listener the right padding grows from 5dp to 35dp (5 times 7), leaving
		// room for the button that sits over the row's right edge.
		if(delBtnListener != null) {
			paddingRight = dp5 * 7;
		}
		rowItemView.setPadding(dp5, dp5, paddingRight, dp5);

		FileItem fileInfo = fileList.get(position);

		LinearLayout iconAndText = new LinearLayout(this.context);
		iconAndText.setOrientation(LinearLayout.HORIZONTAL);

		ImageView fileIcon = new ImageView(this.context);

		// A directory takes precedence over the "-100" check, which takes precedence over the name
		// tests. The audio icon is reached only when isVideo also accepts the name: a name both
		// accept gets the audio icon, and a name isVideo rejects gets the generic icon whatever
		// isAudio says.
		if (fileInfo.isDir) {
			fileIcon.setImageResource(R.drawable.filetype_dir);
		} else if(fileInfo.filePath.equals("-100")){
			fileIcon.setImageResource(R.drawable.filetype_video);
		} else {
			if (Comm.isVideo(fileInfo.fileName)) {
				if(Comm.isAudio(fileInfo.fileName)) {
					fileIcon.setImageResource(R.drawable.filetype_audio);
				} else {
					fileIcon.setImageResource(R.drawable.filetype_video);
				}
			} else {
				fileIcon.setImageResource(R.drawable.filetype_generic);
			}
		}
		LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(Rate.dp2px(context, 50), Rate.dp2px(context, 50));
		iconParams.gravity = Gravity.CENTER;
		fileIcon.setLayoutParams(iconParams);

		iconAndText.addView(fileIcon);

		LinearLayout textColumn = new LinearLayout(this.context);
		textColumn.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams textColumnParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		textColumnParams.leftMargin = Rate.dp2px(context, 5);
		textColumnParams.gravity = Gravity.CENTER_VERTICAL;
		textColumn.setLayoutParams(textColumnParams);

		LinearLayout nameLine = new LinearLayout(this.context);
		nameLine.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams nameLineParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);	
		nameLine.setLayoutParams(nameLineParams);

		TextView nameText = new TextView(this.context);
		nameText.setText(fileInfo.fileName);
		nameText.setTextAppearance(context, android.R.style.TextAppearance_Medium);
		nameText.setTextColor(Color.BLACK);
		nameText.setSingleLine(true);
		nameText.setEllipsize(TruncateAt.END);

		LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		nameText.setLayoutParams(nameParams);
		nameLine.addView(nameText);

		textColumn.addView(nameLine);
		
		if(!fileInfo.filePath.equals("-100")) {

			// The count is shown only for directories with at least one entry, for example "(3)"
			// beside the name.
			if (fileInfo.isDir && fileInfo.iCount > 0) {
				TextView countText = new TextView(this.context);
				countText.setText("(" + fileInfo.iCount + ")");
				countText.setTextAppearance(context, android.R.style.TextAppearance_Small);
				countText.setSingleLine(true);
				countText.setEllipsize(TruncateAt.END);

				LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				countParams.leftMargin = Rate.dp2px(context, 5);
				countText.setLayoutParams(countParams);
				nameLine.addView(countText);
			}

			LinearLayout detailLine = new LinearLayout(this.context);
			detailLine.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams detailLineParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			detailLine.setLayoutParams(detailLineParams);

			// A zero or negative date counts as unknown and is left out. Directories also get no
			// size, so their detail line can end up empty.
			if (fileInfo.ModifiedDate > 0) {
				TextView dateText = new TextView(this.context);
				dateText.setText(Comm.formatDateString(this.context,fileInfo.ModifiedDate));
				dateText.setTextAppearance(context, android.R.style.TextAppearance_Small);
				LinearLayout.LayoutParams dateParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				dateText.setLayoutParams(dateParams);
				detailLine.addView(dateText);
			}

			if (!fileInfo.isDir) {
				TextView sizeText = new TextView(this.context);
				sizeText.setText(Comm.convertStorage(fileInfo.fileSize));
				sizeText.setTextAppearance(context, android.R.style.TextAppearance_Small);
				LinearLayout.LayoutParams sizeParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				// The 40dp margin separates size from date. When there is no date, the size still
				// starts 40dp in.
				sizeParams.leftMargin = Rate.dp2px(context, 40);
				sizeText.setLayoutParams(sizeParams);
				detailLine.addView(sizeText);
			}
			
			textColumn.addView(detailLine);
		}

		iconAndText.addView(textColumn);

		rowItemView.addView(iconAndText);
		
		ImageView cutLine = new ImageView(this.context);
		cutLine.setBackgroundResource(R.drawable.list_cutline);
		// The divider is a 2dp strip pinned to the frame bottom. It is added after the content, so
		// it draws over it.
		LayoutParams clParams = new LayoutParams(LayoutParams.FILL_PARENT, Rate.dp2px(context, 2));
		clParams.gravity = Gravity.BOTTOM;
		cutLine.setLayoutParams(clParams);

		((FrameLayout)rowView).addView(rowItemView);
		((FrameLayout)rowView).addView(cutLine);

		// The tag carries the position so the shared listener can tell which row was tapped. The
		// button is added last, so it draws above both the content and the divider.
		if(delBtnListener != null && !fileInfo.isDir && !fileInfo.filePath.equals("-100")) {
			ImageView cancelBtn = new ImageView(context);
			LayoutParams cancelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			cancelParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			cancelParams.rightMargin = Rate.dp2px(context, 5);
			cancelBtn.setClickable(true);
			cancelBtn.setLayoutParams(cancelParams);
			cancelBtn.setImageResource(R.drawable.cancel_history_btn);
			cancelBtn.setTag(position);
			cancelBtn.setOnClickListener(delBtnListener);
			

			((FrameLayout)rowView).addView(cancelBtn);
		}

		return rowView;
	}
}
