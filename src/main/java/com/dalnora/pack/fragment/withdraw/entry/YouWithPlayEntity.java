package com.dalnora.pack.fragment.withdraw.entry;

/**
 * Answer to a fund extraction request: the amount put under way and where and when it arrives, in
 * the dashboard's shape (fund_balance and extract_info with dec and extract_time).
 */
public class YouWithPlayEntity extends YouWithPageEntity {
}
