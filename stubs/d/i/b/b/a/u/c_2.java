// Stand-in for the Mobile Ads SDK under the names the code uses, which is not rebuilt here: called members only.
// The listener told when the SDK is set up; the stand-in never calls it.
package d.i.b.b.a.u;

public interface c_2 {
}
