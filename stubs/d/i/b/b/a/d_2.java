// Stand-in for the Mobile Ads SDK under the names the code uses, which is not rebuilt here: called members only.
// An ad request, made by its builder a_2.
package d.i.b.b.a;

public class d_2 {
	public final d_2 a = this;

	public static class a_2 {
		public d_2 a() {
			return new d_2();
		}
	}
}
