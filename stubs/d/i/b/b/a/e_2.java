// Stand-in for the Mobile Ads SDK under the names the code uses, which is not rebuilt here: called members only.
// Ad sizes; h is the banner.
package d.i.b.b.a;

public class e_2 {
	public static final e_2 h = new e_2();
}
