/* Stand-in for the maker's library com.solbelor.pay: the data of one purchase. */
package com.solbelor.pay;

public class PayItem {

	public String title;

	public String desc;

	public String pid;

	public String packageName;

	public float price;

	public int count;

	public int index;

	public int[] activePayTypes;
}
