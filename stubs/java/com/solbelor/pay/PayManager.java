/* Stand-in for the maker's library com.solbelor.pay: the pending payment (only its type is used). */
package com.solbelor.pay;

public class PayManager {
}
