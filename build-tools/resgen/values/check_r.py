#!/usr/bin/env python3
"""Checks a generated R.txt (aapt --output-text-symbols) against the names the code uses (used_names.py)
and the numbers the code holds (numeric_ids.py). Usage: check_r.py R.txt [project root] [--all-types]
Prints per type: names used, found, missing (and the missing names); then the numeric ids whose value differs."""
import os, sys, subprocess, collections
HERE = os.path.dirname(os.path.abspath(__file__))
rtxt = sys.argv[1]
root = sys.argv[2] if len(sys.argv) > 2 and not sys.argv[2].startswith('--') else os.path.join(HERE, '..', '..', '..')
all_types = '--all-types' in sys.argv
MINE = {'string', 'color', 'dimen', 'drawable', 'anim', 'animator', 'style', 'font', 'mipmap', 'raw', 'xml',
        'array', 'plurals', 'integer', 'bool', 'menu', 'interpolator', 'attr', 'styleable', 'transition'}
have = {}
for l in open(rtxt):
    p = l.split()
    if len(p) >= 4:
        have[(p[1], p[2])] = p[3]
used = collections.defaultdict(set)
out = subprocess.run([sys.executable, os.path.join(HERE, 'used_names.py'), root], capture_output=True, text=True).stdout
for l in out.splitlines():
    t, n, src = l.split()
    if t in MINE or all_types:
        used[t].add(n.replace('.', '_'))
bad = 0
for t in sorted(used):
    miss = sorted(n for n in used[t] if (t, n) not in have)
    bad += len(miss)
    print('%-10s used %5d  found %5d  missing %4d %s' % (t, len(used[t]), len(used[t]) - len(miss), len(miss),
                                                           ' '.join(miss[:30]) + (' ...' if len(miss) > 30 else '')))
out = subprocess.run([sys.executable, os.path.join(HERE, 'numeric_ids.py'), os.path.join(root, 'src/main/java')],
                     capture_output=True, text=True).stdout
TB = {0x01: 'anim', 0x06: 'color', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x13: 'string'}
wrong = 0
seen = set()
for l in out.splitlines():
    f, n, v = l.split('\t')[:3]
    v = int(v)
    t = TB[(v >> 16) & 0xff]
    if (t, n) in seen:
        continue
    seen.add((t, n))
    got = have.get((t, n))
    if got is None or int(got, 16) != v:
        wrong += 1
        print('numeric %s/%s: code 0x%08x, R %s' % (t, n, v, got))
print('numeric ids checked %d, differing %d' % (len(seen), wrong))
sys.exit(1 if bad or wrong else 0)
