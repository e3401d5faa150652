/*
 * Lays out a top bar of three square labels inside panel1. The panel is 60% of the width,
 * centered, and 10% of the height tall. The labels take the full panel height. label2 is centered
 * and label3 is right-aligned, while label1 keeps its designer left.
 */
package ir.obtarex.esteghlal.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_showpicbuttons {

    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
  views.get("panel1").vw.setWidth((int) (0.6*width));
  // At width 1000 the panel is 600 wide and gets left 500-300 = 200.
  views.get("panel1").vw.setLeft((int) (0.5*width-views.get("panel1").vw.getWidth()/2));
  views.get("panel1").vw.setTop((int) (0));
  views.get("panel1").vw.setHeight((int) (0.1*height-0));
  views.get("label1").vw.setTop((int) (0));
  views.get("label1").vw.setHeight((int) ((views.get("panel1").vw.getHeight()-0)));
  views.get("label2").vw.setTop((int) (0));
  views.get("label2").vw.setHeight((int) ((views.get("panel1").vw.getHeight()-0)));
  views.get("label3").vw.setTop((int) (0));
  views.get("label3").vw.setHeight((int) ((views.get("panel1").vw.getHeight()-0)));
  // Widths are set after heights, and all use label1's height, so the labels come out square.
  views.get("label1").vw.setWidth((int) (views.get("label1").vw.getHeight()));
  views.get("label2").vw.setWidth((int) (views.get("label1").vw.getHeight()));
  views.get("label3").vw.setWidth((int) (views.get("label1").vw.getHeight()));
  // At width 1000 and height 2000, the labels are 200 square, label2's left is 300-100 = 200 and
  // label3's left is 600-200 = 400.
  views.get("label2").vw.setLeft((int) (views.get("panel1").vw.getWidth()/2.0-views.get("label2").vw.getWidth()/2));
  views.get("label3").vw.setLeft((int) (views.get("panel1").vw.getWidth()-views.get("label3").vw.getWidth()));
}
}
