// Stand-in for the nend SDK type of this name, which no registry serves. It holds only what this
// project calls: VideoAd keeps a reference to one, so only the type is needed.
package net.nend.android;

public class NendAdFullBoard {
}
