/*
 * Stand-in for NewbieGuide's animation listener adapter under the obfuscated name AnswerPicFragment calls (com.app.hubert.guide,
 * not served by any registry): the same adapter as listener.AnimationListenerAdapter.
 */
package com.app.hubert.guide.u114d;

import com.app.hubert.guide.listener.AnimationListenerAdapter;

public class u3b94_2 extends AnimationListenerAdapter {
}
