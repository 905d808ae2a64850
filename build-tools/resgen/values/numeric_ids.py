#!/usr/bin/env python3
"""Lists the resource ids that the code holds as numbers (classes with 0x7f... values written as
decimal 21xxxxxxxx): class, name, value, type byte, entry. Usage: numeric_ids.py [src/main/java]"""
import re, sys, os, collections
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from jsrc import strip_comments
root = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..', 'src/main/java')
rows = []
for dp, dn, fn in os.walk(root):
    for f in fn:
        if not f.endswith(('.java', '.kt')):
            continue
        p = os.path.join(dp, f)
        txt = open(p, encoding='utf-8', errors='replace').read()
        if not re.search(r'\b21[0-9]{8}\b', txt):
            continue
        # strip comments
        code = strip_comments(txt)
        for m in re.finditer(r'\b([A-Za-z_][A-Za-z0-9_]*)\s*=\s*(21[0-9]{8})\b', code):
            v = int(m.group(2))
            rows.append((os.path.relpath(p, root), m.group(1), v))
        for m in re.finditer(r'\b21[0-9]{8}\b', code):
            pre = code[max(0, m.start()-60):m.start()]
            if not re.search(r'[A-Za-z_][A-Za-z0-9_]*\s*=\s*$', pre):
                print('# unassigned literal', os.path.relpath(p, root), repr(code[max(0,m.start()-80):m.end()+20]), file=sys.stderr)
for f, n, v in rows:
    print(f"{f}\t{n}\t{v}\t0x{v:08x}\t0x{(v>>16)&0xff:02x}\t{v&0xffff}")
