package com.renromex.attend.view.choose;

/**
 * 滚轮数据
 */
public interface WheelAdapter {

	/**
	 * 条目数
	 */
	public int getItemsCount();

	/**
	 * 第index项的文字
	 */
	public String getItem(int index);

	/**
	 * 条目文字的最大长度, 用于计算宽度; 未知时返回-1
	 */
	public int getMaximumLength();
}
