#!/usr/bin/env python3
"""Find the set of files that compile now: exclude every file with an error, repeat."""
import re, subprocess, sys, os
bdir = sys.argv[1]
excl = set(l.strip() for l in open(sys.argv[2])) if len(sys.argv) > 2 and os.path.exists(sys.argv[2]) else set()
pat = re.compile(r'(?:file://)?' + re.escape(bdir) + r'/src-build/([^:\s\[]+\.(?:java|kt))')
for rnd in range(40):
    open(os.environ.get("FIX_LIST", "/tmp/fixpoint-list.txt"),"w").write("\n".join(sorted(excl)) + "\n-\n")
    arg = "@" + os.environ.get("FIX_LIST", "/tmp/fixpoint-list.txt")
    subprocess.run(["rm", "-rf", bdir + "/classes"])
    r = subprocess.run(["mvn", "-q", "-o", "compile", "-Dbuild.dir=" + bdir, "-Dnotyet.source=" + arg],
                       cwd=os.environ.get("FIX_CWD", "/work/main"), capture_output=True, text=True)
    out = r.stdout + r.stderr
    open("" + os.environ.get("FIX_OUT", "/work/notes/fixpoint-excl.txt") + ".log", "w").write(out)
    bad = set(pat.findall(out))
    cwd = os.environ.get("FIX_CWD", "/work/main")
    stubbad = set(re.findall(r'(' + re.escape(cwd) + r'/stubs/[^:\s\[]+\.(?:java|kt))', out))
    if stubbad and cwd != "/work/main":
        for f in stubbad:
            print("dropping stub", f, flush=True); os.remove(f)
        continue
    print("round", rnd, "rc", r.returncode, "new bad", len(bad - excl), "excluded", len(excl), flush=True)
    if r.returncode == 0:
        break
    if not (bad - excl):
        print("failing with no file errors; see log"); break
    excl |= bad
    open("" + os.environ.get("FIX_OUT", "/work/notes/fixpoint-excl.txt") + "", "w").write("\n".join(sorted(excl)) + "\n")
