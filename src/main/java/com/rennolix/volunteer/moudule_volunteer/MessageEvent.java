/*
 * Event object whose opType carries one of the four static message codes, or any other string.
 */
package com.rennolix.volunteer.moudule_volunteer;

public class MessageEvent {
    public static String MsgOnLoginOk = "MsgOnLoginOk";
    public static String MsgOnReSelfEvaluation = "MsgOnReSelfEvaluation";
    public static String MsgOnCreateQuestionOk = "MsgOnCreateQuestionOk";
    public static String MsgOnWxPayOk = "MsgOnWxPayOk";


    public String opType;

    public MessageEvent (String code) {
        opType = code;
    }
}
