import os, sys
root = sys.argv[1]; excl = set(l.strip() for l in open(sys.argv[2]) if l.strip() and l.strip() != '-')
src = os.path.join(root, 'src/main/java')
allf = set()
for d, _, ns in os.walk(src):
    for n in ns:
        if n.endswith(('.java', '.kt')):
            allf.add(os.path.relpath(os.path.join(d, n), src))
def under(dirp):
    return [f for f in allf if f.startswith(dirp)]
out = []
def walk(rel):
    files = under(rel)
    if files and all(f in excl for f in files):
        out.append(rel); return
    p = os.path.join(src, rel)
    for n in sorted(os.listdir(p)):
        q = os.path.join(p, n)
        r = rel + n
        if os.path.isdir(q):
            walk(r + '/')
        elif r in excl:
            out.append(r)
walk('')
print(len(out), file=sys.stderr)
print("\n".join(out))
