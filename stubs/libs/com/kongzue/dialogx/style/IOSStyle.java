// Stand-in for DialogX's IOSStyle (com.kongzue.dialogx.style.IOSStyle, artifact DialogXIOSStyle):
// a small replacement written for this build. It is the MaterialStyle shipped in DialogX core,
// whose type (DialogXStyle) is what DialogX.globalStyle takes.
package com.kongzue.dialogx.style;

public class IOSStyle extends MaterialStyle {
}
