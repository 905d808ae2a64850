#!/usr/bin/env python3
"""Finds strings the code formats: getString(R.string.x, a, b), String.format([loc,] getString(R.string.x), a),
getString(R.string.x).format(a) (Kotlin). Prints "name nargs argtypes file:line" (argtypes: d when the
argument is plainly an int expression, else s). Usage: format_args.py [src/main/java]"""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from jsrc import strip_comments
root = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', '..', 'src/main/java')
RES = r'(?:[\w.]*\bR\s*\.\s*string|StringResourceIds|StringRes)\s*\.\s*(\w+)'

def args_at(t, i):
    """t[i] == '(' : returns (list of top-level args, end index)"""
    depth = 0; out = []; cur = i + 1; j = i
    n = len(t)
    while j < n:
        c = t[j]
        if c in '"\'':
            q = c
            if t.startswith('"""', j):
                k = t.find('"""', j + 3); j = k + 3; continue
            j += 1
            while j < n and t[j] != q:
                if t[j] == '\\': j += 1
                j += 1
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                out.append(t[cur:j].strip()); return [a for a in out if a != ''], j
        elif c == ',' and depth == 1:
            out.append(t[cur:j].strip()); cur = j + 1
        j += 1
    return out, n

def argtype(a):
    a = a.strip()
    if re.fullmatch(r'-?\d+', a) or re.search(r'\.(size|length|getCount|count)\(\)$|\.size$|\.length$', a) \
            or re.fullmatch(r'\(int\).*|Integer\.parseInt\(.*\)|.*\.toInt\(\)', a):
        return 'd'
    return 's'

res = []
for dp, dn, fn in os.walk(root):
    for f in fn:
        if not f.endswith(('.java', '.kt')): continue
        p = os.path.join(dp, f)
        t = strip_comments(open(p, encoding='utf-8', errors='replace').read())
        rel = os.path.relpath(p, root)
        for m in re.finditer(r'\bget(?:String|Text)\s*\(', t):
            a, end = args_at(t, m.end() - 1)
            if not a: continue
            mm = re.fullmatch(RES, a[0])
            if not mm: continue
            line = t.count('\n', 0, m.start()) + 1
            extra = a[1:]
            if extra:
                res.append((mm.group(1), len(extra), ''.join(argtype(x) for x in extra), f'{rel}:{line}'))
            # Kotlin .format(...) right after
            after = t[end + 1:end + 12]
            fm = re.match(r'\s*\.format\s*\(', t[end + 1:])
            if fm:
                fa, _ = args_at(t, end + 1 + fm.end() - 1)
                res.append((mm.group(1), len(fa), ''.join(argtype(x) for x in fa), f'{rel}:{line}'))
        for m in re.finditer(r'\bString\.format\s*\(', t):
            a, end = args_at(t, m.end() - 1)
            if not a: continue
            k = 0
            if len(a) > 1 and re.search(r'Locale|locale', a[0]) and not re.search(RES, a[0]): k = 1
            mm = re.search(r'get(?:String|Text)\s*\(\s*' + RES + r'\s*\)', a[k])
            if not mm: continue
            line = t.count('\n', 0, m.start()) + 1
            extra = a[k + 1:]
            res.append((mm.group(1), len(extra), ''.join(argtype(x) for x in extra), f'{rel}:{line}'))
for r in sorted(res):
    print(*r)
