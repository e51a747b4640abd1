/* Stand-in for Amazon's in-app purchasing API v1 com.amazon.inapp.purchasing: answer to an item data request (never sent here). */
package com.amazon.inapp.purchasing;

public class ItemDataResponse {
}
