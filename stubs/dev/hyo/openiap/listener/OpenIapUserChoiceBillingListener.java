// Stand-in for OpenIAP's user-choice billing listener (billing is not rebuilt; nothing here is paid).
package dev.hyo.openiap.listener;

import unnamed.UserChoiceDetails;

public interface OpenIapUserChoiceBillingListener {
    void onUserChoiceBilling(UserChoiceDetails details);
}
