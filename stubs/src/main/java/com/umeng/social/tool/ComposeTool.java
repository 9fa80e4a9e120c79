package com.umeng.social.tool;

/**
 * Stand-in for the share SDK's ComposeTool (com.umeng.social.tool, not served): the colour the
 * app takes for a shape's shadow; unset, as the app never sets it.
 */
public class ComposeTool {

    public static int backgroundColor;
}
