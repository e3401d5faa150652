/*
 * Places the profile screen's views as fractions of the screen width after a uniform scale. A
 * square image sits centered near the top, with a label below it, and panel1 fills the space down
 * to the bottom. The background views fill everything above panel1.
 */
package ir.obtarex.esteghlal.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_prof {

    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
  views.get("prof_img").vw.setWidth((int) (0.3*width));
  views.get("prof_img").vw.setHeight((int) (0.3*width));
  views.get("prof_img").vw.setTop((int) (0.13*width));
  // Centering: at width 1000 the image is 300 wide and gets left 500-150 = 350.
  views.get("prof_img").vw.setLeft((int) (0.5*width-views.get("prof_img").vw.getWidth()/2));
  views.get("prof_label1").vw.setTop((int) (0.44*width));
  views.get("prof_label1").vw.setHeight((int) (0.13*width));
  views.get("panel1").vw.setTop((int) (0.57*width));
  // At width 1000 and height 1600, panel1 starts at 570 and is 1030 tall.
  views.get("panel1").vw.setHeight((int) (1.0*height-0.57*width));
  views.get("panel6").vw.setTop((int) (0.55*width));
  // Reaches down to panel1's top.
  views.get("panel6").vw.setHeight((int) (0.57*width-0.55*width));
  views.get("panel7").vw.setWidth((int) (0.3*width));
  views.get("panel7").vw.setHeight((int) (0.3*width));
  views.get("panel7").vw.setTop((int) (0.134*width));
  // panel7 matches prof_img in size but sits 0.004*width lower and to the right, 4 pixels at width
  // 1000.
  views.get("panel7").vw.setLeft((int) (0.504*width-views.get("panel7").vw.getWidth()/2));
  views.get("prof_back_img").vw.setTop((int) (0));
  // This must come after panel1's top is set, because it reads that value.
  views.get("prof_back_img").vw.setHeight((int) ((views.get("panel1").vw.getTop()-0)));
  views.get("panel8").vw.setTop((int) (0));
  views.get("panel8").vw.setHeight((int) ((views.get("panel1").vw.getTop()-0)));
}
}
