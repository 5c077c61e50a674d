/*
 * Builds and shows AlertDialogs through one lazily created shared instance. The plain dialog
 * reports button presses with the code as text, and the list dialog reports the picked item and
 * its row. The score dialog lines up three NumberPickers and reports the three picked items when
 * 确定 is pressed. names turns a DropListBaseResBean list into the labels that both pickers show, in
 * list order.
 */
package org.dragon.ordermeal.business;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.yang.gaokao.model.DropListBaseResBean;
import com.yang.gaokao.util.ScoreChooseCallBack;

import java.util.List;

import org.dragon.ordermeal.userface.DialogCallBackReq;
import org.dragon.ordermeal.userface.DialogCallBackRes;

/**
 * The app's dialogs: a question with two buttons, a list to pick from, and the three-digit score
 * picker.
 */
public class DialogUtil {
	private static DialogUtil instance;

	/**
	 * The method is synchronized so two first calls cannot each create an instance.
	 */
	public static synchronized DialogUtil getInstance() {
		if (instance == null) {
			instance = new DialogUtil();
		}
		return instance;
	}

	/**
	 * The button labelled rightText calls rightClick, the one labelled leftText calls leftClick;
	 * both get the code as flag.
	 */
	public void showDialog(Context context, int code, String message, String rightText, String leftText,
			final DialogCallBackReq callBack) {
		// The code becomes text once and both listeners capture it, so code 3 reaches the callback
		// as "3".
		final String flag = String.valueOf(code);
		// rightText goes on the positive button and leftText on the negative one.
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton(rightText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.rightClick(flag);
					}
				}).setNegativeButton(leftText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.leftClick(flag);
					}
				}).show();
	}

	/**
	 * One row per item's name; a null list shows an empty dialog.
	 */
	public void showDropListDialog(String title, Context context, final List<DropListBaseResBean> list,
			final DialogCallBackRes callBack) {
		new AlertDialog.Builder(context).setTitle(title)
				.setItems(names(list), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the row index, and names keeps list order, so list.get(which)
						// is the item whose name was tapped. The code passed is always 0.
						callBack.upDateUI(list.get(which), 0, which);
					}
				}).show();
	}

	/**
	 * Three digit columns; the confirm button hands the three picked items to the callback.
	 */
	public void showScoreListDialog(String title, Context context, final List<DropListBaseResBean> fstList,
			final List<DropListBaseResBean> secList, final List<DropListBaseResBean> thirdList,
			final ScoreChooseCallBack callBack) {
		LinearLayout layout = new LinearLayout(context);
		final NumberPicker fst = addColumn(layout, fstList);
		final NumberPicker sec = addColumn(layout, secList);
		final NumberPicker third = addColumn(layout, thirdList);
		new AlertDialog.Builder(context).setTitle(title).setView(layout)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Each picker's value runs from 0 to size-1, so it indexes its own list
						// directly. Code and position are both 0.
						callBack.upDateUI(fstList.get(fst.getValue()), secList.get(sec.getValue()),
								thirdList.get(third.getValue()), 0, 0);
					}
				}).setNegativeButton("取消", null).show();
	}

	private NumberPicker addColumn(LinearLayout layout, List<DropListBaseResBean> list) {
		NumberPicker picker = new NumberPicker(layout.getContext());
		picker.setMinValue(0);
		// Values 0..size-1 match the labels one to one, so a list of 3 gives a max of 2.
		picker.setMaxValue(list.size() - 1);
		picker.setDisplayedValues(names(list));
		layout.addView(picker);
		return picker;
	}

	private static String[] names(List<DropListBaseResBean> list) {
		// A null list gives a zero-length array instead of failing.
		String[] names = new String[list == null ? 0 : list.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = list.get(i).getName();
		}
		return names;
	}
}
